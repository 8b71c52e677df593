/*
 * Home list content state, carrying the loaded HomeListData items as a list.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home.uistates

import com.ixrovia.core.responses.home.HomeListData

data class HomeContent(val homeList: List<HomeListData>) : HomeListUiState()
