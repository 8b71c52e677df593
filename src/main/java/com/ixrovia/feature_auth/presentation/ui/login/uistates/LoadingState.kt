/*
 * Login UI state subtype with one flag telling whether loading is underway.
 */
package com.ixrovia.feature_auth.presentation.ui.login.uistates

data class LoadingState(val isLoading: Boolean): LoginUIState()
