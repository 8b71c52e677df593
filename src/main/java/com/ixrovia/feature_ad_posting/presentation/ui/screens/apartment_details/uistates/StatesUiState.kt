package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

import com.ixrovia.core.responses.states.State

/**
 * The states of the country the ad is posted in.
 */
data class StatesContent(val categories: List<State>?)
