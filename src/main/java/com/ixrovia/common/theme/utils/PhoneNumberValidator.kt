/*
 * Checks whether a string is a UAE mobile number after turning a leading 00971 into +971 and
 * removing all whitespace.
 */
package com.ixrovia.common.theme.utils

object PhoneNumberValidator {

    // Regular expression pattern for Dubai phone numbers
    private val DUBAI_PHONE_NUMBER_REGEX =
        Regex("^(\\+971|0)\\s?\\(?(50|51|52|54|55|56|58)\\)?\\s?\\d{7}$")

    fun isValidDubaiPhoneNumber(phoneNumber: String): Boolean {
        // Example: "00971 50 1234567" becomes "+971501234567", which matches.
        val formattedPhoneNumber = phoneNumber.replaceFirst(Regex("^\\s*00971"), "+971").replace("\\s".toRegex(), "")
        return formattedPhoneNumber.matches(DUBAI_PHONE_NUMBER_REGEX)
    }

}
