/*
 * Property content state whose categories list may be null, not just empty.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

import com.ixrovia.common.models.properties.Property

data class PropertyContent(val categories: List<Property>?) : PropertiesUiState()
