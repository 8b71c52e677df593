/*
 * Draws a bottom navigation bar with one item per entry of screens, clipped with rounded lower
 * corners. The current back stack entry is read as Compose state, so the bar recomposes whenever
 * the destination changes. Its route is compared with each screen's route to mark the selected
 * item. A click navigates to that screen's route, popping back to the graph's start destination
 * and saving and restoring state, so each tab keeps its own state between switches.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.ixrovia.common.theme.greyBottomBar
import com.ixrovia.common.theme.typography

@Composable
fun MediaBottomBar(
    screens: List<MediaSections>,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    // This state updates on every navigation; while no entry exists it is null, so screenSelected
    // is null and no item shows as selected.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val screenSelected = backStackEntry?.destination?.route


    NavigationBar(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topEnd = 0.dp,
                    topStart = 0.dp,
                    bottomEnd = 30.dp,
                    bottomStart = 30.dp
                )
            ), containerColor = greyBottomBar,
        contentColor = Color.Black
    ) {
        screens.forEach { screen ->
            val selected = screenSelected == screen.route
            NavigationBarItem(
                selected = selected,
                onClick = {
                    navController.navigate(screen.route) {
                        // Pops every entry above the start destination so switching tabs does not
                        // pile up entries, and saveState keeps the popped entries' state for a
                        // later restore.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        // Tapping the tab that is already on top reuses that entry instead of
                        // pushing a second copy.
                        launchSingleTop = true
                        // Brings back any state saved for this route when it was popped by an
                        // earlier tab switch.
                        restoreState = true
                    }
                },
                icon = {
                    Icon(
                        painter = painterResource(screen.icon),
                        contentDescription = null,
                    )
                },
                label = {
                    Text(
                        text = stringResource(screen.title),
                        color = if (screenSelected == screen.route) Color.LightGray else Color.Black,
                        style = typography.bodySmall,
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = Color.LightGray,
                    indicatorColor = greyBottomBar,
                    unselectedIconColor = Color.Black
                )
            )
        }
    }
}
