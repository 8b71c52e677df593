/*
 * Draws the app's bottom navigation bar, which slides in and out from the bottom edge as a
 * caller-owned boolean state changes. The highlighted tab comes from the navigation controller's
 * current route. Taps are only passed to the caller's callbacks and never navigate here. The
 * PLACE_ADD entry is drawn as a plain image button, not as a tab.
 */
package com.ixrovia.kulushae.ui.main.navigation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.ixrovia.common.R
import com.ixrovia.common.theme.greyBottomBar
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.primaryNewColor
import com.ixrovia.kulushae.ui.main.navigation.HomeSections

@Composable
fun BottomBar(
    navController: NavHostController,
    state: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onBottomItemClick: (String) -> Unit,
    onPlaceAddClick: () -> Unit
) {
    // List order sets the left-to-right order, which puts PLACE_ADD in the middle of five slots.
    val screens = listOf(
        HomeSections.HOME,
        HomeSections.FAVORITES,
        HomeSections.PLACE_ADD,
        HomeSections.CHAT,
        HomeSections.MENU,
    )
    // This is observed as state, so the highlight follows navigation even when something outside
    // the bar triggers it.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // This stays null until the back stack has an entry, and then no tab is selected.
    val currentRoute = currentDestination?.route
    // An offset equal to the full height (`it`) makes the bar slide completely below the bottom
    // edge when `state.value` turns false.
    AnimatedVisibility(
        visible = state.value,
        enter = slideInVertically(
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            targetOffsetY = { it }
        ),
    ) {

        NavigationBar(
            modifier = modifier,
            containerColor = greyBottomBar,
            contentColor = Color.Black
        ) {
            screens.forEach {
                // PLACE_ADD never shows a selected look, and its tap goes to `onPlaceAddClick`
                // rather than `onBottomItemClick`.
                if (it == HomeSections.PLACE_ADD) {
                    IconButton(
                        onClick = onPlaceAddClick,
                        modifier = Modifier.size(65.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_place_ad),
                            contentDescription = "place ad"
                        )
                    }

                } else {

                    // A tab is selected only when its route string equals the current route
                    // exactly.
                    val selected = currentRoute == it.route
                    NavigationBarItem(
                        selected = selected,
                        onClick = {
                            onBottomItemClick(it.route)
                        },
                        icon = {
                            Icon(painter = painterResource(id = if (selected) it.selectedIcon else it.icon), contentDescription = null)
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = primaryNewColor,
                            indicatorColor = greyBottomBar,
                            unselectedIconColor = greyTextColor
                        )
                    )
                }
            }
        }
    }
}
