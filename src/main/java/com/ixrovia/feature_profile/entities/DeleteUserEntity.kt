/*
 * Sealed base of delete-user states; shown subtypes carry message or loading flag.
 */
package com.ixrovia.feature_profile.entities

sealed class DeleteUserEntity
