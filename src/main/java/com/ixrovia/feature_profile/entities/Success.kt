package com.ixrovia.feature_profile.entities

/**
 * The account was deleted; status is the server's status text for the delete.
 */
data class Success(val status: String?) : DeleteUserEntity()
