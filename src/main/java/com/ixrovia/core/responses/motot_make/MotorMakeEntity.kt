/*
 * Wraps a nullable MotorMake list in getChats, empty by default.
 */
package com.ixrovia.core.responses.motot_make

data class MotorMakeEntity (

    val getChats: List<MotorMake>? = arrayListOf())
