/*
 * Login UI state subtype that carries a LoginEntity as its payload.
 */
package com.ixrovia.feature_auth.presentation.ui.login.uistates

import com.ixrovia.core.responses.login.LoginEntity

data class Success(val loginEntity: LoginEntity) : LoginUIState()
