package com.ixrovia.core.util

/**
 * Preference keys, the key names of the X-Digital-Signature payloads, and the REST paths of the
 * backend (relative to the `@Named("baseURL")` address, which has no trailing slash).
 */
object Constants {
    // preferences (AppPreferences)
    const val IS_LOGGED_IN = "is_logged_in"
    const val IS_SOCIAL_LOGGED_IN = "is_social_logged_in"
    const val USER_DETAILS = "user_details"
    const val USER_TOKEN = "user_token"
    const val REFRESH_TOKEN = "refresh_token"
    const val USER_LANGUAGE = "user_language"
    const val USER_LOCATION = "user_location"
    const val USER_CURRENCY = "user_currency"
    const val FCM_TOKEN_PREF = "fcm_token"
    const val SHOWN_INTRO = "shown_intro"

    // login type of a Google account
    const val GOOGLE = "google"

    // signature payload keys
    const val PASSWORD = "password"
    const val PHONE = "phone"
    const val EMAIL = "email"
    const val LOGIN_ID = "loginId"
    const val REGISTER_ID = "registerId"
    const val FIRSTNAME = "firstName"
    const val LASTNAME = "lastName"
    const val USERID = "userId"
    const val USER_INFO_ID = "userInfoId"
    const val PAGE = "page"
    const val FILTERS = "filters"
    const val CATEGORY_ID = "categoryId"
    const val MAKE_ID = "makeId"
    const val SHOW_ON_SCREEN = "showOnScreen"
    const val AFL = "afl"
    const val INCLUDE_CHILD = "includeChild"

    // REST paths, after "$apiURL/" (verify-token, refresh-token and pusher/send-message are
    // written where IntroRepositoryImpl and MessagesRepositoryImpl call them)
    const val PUSHER_AUTH_PATH = "restapis/pusher/auth"
    const val UPLOAD_FILE_PATH = "restapis/upload-file"
    const val DELETE_IMAGE_PATH = "restapis/delete-image"
    const val COUNTRIES_PATH = "restapis/countries"
    const val STATES_PATH = "restapis/states"
    const val PAYMENT_INTENT_PATH = "restapis/payment-intent"
    const val POST_PAYMENT_PATH = "restapis/post-payment"
}
