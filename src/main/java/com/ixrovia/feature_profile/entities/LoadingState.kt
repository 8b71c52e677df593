/*
 * Delete-user state variant that carries a boolean flag for loading progress.
 */
package com.ixrovia.feature_profile.entities

data class LoadingState(val isLoading: Boolean) : DeleteUserEntity()
