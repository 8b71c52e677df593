package com.ixrovia.feature_home.presentation.ui.screens.home

// Empty action used by HomeList.
private object HomeListNoOp : () -> Unit {
    /**
     * This does nothing, for callbacks where HomeList needs no action.
     */
    override fun invoke() {}
}
