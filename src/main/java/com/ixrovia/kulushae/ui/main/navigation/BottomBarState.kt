/*
 * Works out whether the bottom bar shows from the current navigation route, and supplies a
 * modifier that tracks how far the bar has slid off screen during nested scrolling. The bar is
 * visible only on the home, favourites, chat and menu routes, and this is recomputed as the back
 * stack entry changes. The modifier writes into an offset state owned by the caller, kept between
 * minus the bar height in pixels and zero.
 */
package com.ixrovia.kulushae.ui.main.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.ixrovia.common.theme.utils.Destinations

@Composable
fun bottomBarVisibility(navController: NavController): MutableState<Boolean> {
    // rememberSaveable keeps one state object across recompositions, but the when below overwrites
    // its value each time, so the route alone decides it.
    val bottomBarVisibilityState = rememberSaveable {
        mutableStateOf(false)
    }

    // The bottom bar is only shown on the top-level destinations
    when (navController.currentBackStackEntryAsState().value?.destination?.route) {
        Destinations.HomeScreen.route -> bottomBarVisibilityState.value = true
        Destinations.FavouritesScreen.route -> bottomBarVisibilityState.value = true
        Destinations.ChatScreen.route -> bottomBarVisibilityState.value = true
        Destinations.MenuScreen.route -> bottomBarVisibilityState.value = true
        else -> bottomBarVisibilityState.value = false
    }

    return bottomBarVisibilityState
}

fun Modifier.bottomBarAnimatedScroll(
    height: Dp = 56.dp,
    offsetHeightPx: MutableState<Float>
) = composed {
    val density = LocalDensity.current
    // The offset is clamped in pixels, so the dp height is converted first; 56.dp at density 2.0
    // gives 112f.
    val bottomBarHeightPx = with(density) { height.roundToPx().toFloat() }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val newOffset = offsetHeightPx.value + delta
                // Scrolling down gives negative deltas: from -100 a delta of -30 gives -130,
                // clamped to -112 (fully hidden); from -112 a delta of +200 gives 88, clamped to 0
                // (fully shown).
                offsetHeightPx.value = newOffset.coerceIn(-bottomBarHeightPx, 0f)
                // Nothing is consumed, so the child scrollable still receives the whole delta and
                // the bar only follows the scroll.
                return Offset.Zero
            }
        }
    }

    this.nestedScroll(nestedScrollConnection)
}
