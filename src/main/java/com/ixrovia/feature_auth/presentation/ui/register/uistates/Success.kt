/*
 * Marks a successful registration and wraps a RegisterEntity; as a data class, it compares by
 * value.
 */
package com.ixrovia.feature_auth.presentation.ui.register.uistates

import com.ixrovia.core.responses.register.RegisterEntity

data class Success(val registerEntity: RegisterEntity) : RegisterUIState()
