package com.ixrovia.common.util

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

/*
 * Screen transitions of the navigation graphs: a screen opened on top slides in from the right and
 * pushes the one below out to the left; going back slides the other way.
 */

private const val DURATION = 300

fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(DURATION))

fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(DURATION))

/** The same transitions with the scope passed in. */
@JvmName("enterTransitionOf")
fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = scope.enterTransition()

@JvmName("exitTransitionOf")
fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = scope.exitTransition()

/** Back to a screen: it comes in from the left. */
val popEnterTransition: EnterTransition = slideInHorizontally(tween(DURATION)) { -it }

/** Back from a screen: it leaves to the right. */
val popExitTransition: ExitTransition = slideOutHorizontally(tween(DURATION)) { it }
