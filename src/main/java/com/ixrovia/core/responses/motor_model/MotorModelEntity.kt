/*
 * Wraps a nullable MotorModel list in getChats, empty by default.
 */
package com.ixrovia.core.responses.motor_model

data class MotorModelEntity (

    val getChats: List<MotorModel>? = arrayListOf())
