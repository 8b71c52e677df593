/*
 * Holds one shared composable lambda that emits nothing when invoked.
 */
package com.ixrovia.common.theme.components

import androidx.compose.runtime.Composable

internal val snackBarLambda1: @Composable () -> Unit = {}
