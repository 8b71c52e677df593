/*
 * Top-level wrapper whose default Data builds a default UpdatePassword, giving a full nested
 * chain.
 */
package com.ixrovia.core.responses.forget_password

data class UpdatePasswordEntity(var data: Data? = Data())
