/*
 * Wraps exactly one Motor; data class equality compares that motor.
 */
package com.ixrovia.core.responses.motor_detail

data class Data(val motor: Motor) {
}
