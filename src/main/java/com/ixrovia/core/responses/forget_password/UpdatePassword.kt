/*
 * Holds nullable message, status and token strings, each null until assigned.
 */
package com.ixrovia.core.responses.forget_password

data class UpdatePassword (
    var message:String? = null,
    var status:String? = null,
    var token :String? = null
)
