/*
 * Wraps one UpdatePassword, defaulting to an empty instance so reads needn't null-check unless
 * null is set.
 */
package com.ixrovia.core.responses.forget_password

data class Data (
     var updatePassword: UpdatePassword? = UpdatePassword())
