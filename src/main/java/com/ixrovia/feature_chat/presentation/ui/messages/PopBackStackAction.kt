/*
 * Navigates back by popping the top destination off the held NavHostController's back stack.
 */
package com.ixrovia.feature_chat.presentation.ui.messages

import androidx.navigation.NavHostController

data class PopBackStackAction(
    private val navHostController: NavHostController,
): () -> Unit {
    override fun invoke() {
        navHostController.popBackStack()
    }
}
