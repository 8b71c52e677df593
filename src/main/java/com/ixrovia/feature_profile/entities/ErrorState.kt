/*
 * Delete-user state variant that carries a text message for display.
 */
package com.ixrovia.feature_profile.entities

data class ErrorState(val message: String) : DeleteUserEntity()
