/*
 * An action that does nothing when invoked and holds no state.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

private object HomeScreenNoOp : () -> Unit {
    override fun invoke() {}
}
