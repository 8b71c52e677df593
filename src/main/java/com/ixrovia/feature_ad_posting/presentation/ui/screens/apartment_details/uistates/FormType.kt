package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.uistates

/**
 * The field types FetchForm sends in field_type; formType is the text as it comes.
 */
enum class FormType(val formType: String) {
    TEXT("TEXT"),
    NUMBER("NUMBER"),
    DROPDOWN("DROPDOWN"),
    SWITCH("SWITCH"),
    MAPSEARCHABLE("MAPSEARCHABLE"),
    IMAGE("IMAGE"),
    BUTTON("BUTTON"),
}
