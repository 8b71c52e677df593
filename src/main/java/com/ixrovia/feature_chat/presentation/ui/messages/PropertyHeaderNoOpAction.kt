/*
 * A stateless callable object whose invoke does nothing and returns Unit.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

data object PropertyHeaderNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
