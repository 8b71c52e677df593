/*
 * Password-update UI state variant wrapping an UpdatePasswordEntity as its updatePassword value.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password.uistates

import com.ixrovia.core.responses.forget_password.UpdatePasswordEntity

data class Success(
    val updatePassword: UpdatePasswordEntity
) : UpdatePasswordUIState()
