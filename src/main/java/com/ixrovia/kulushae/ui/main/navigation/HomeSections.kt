/*
 * Defines the fixed set of bottom bar sections, each pairing a title string, an icon, a navigation
 * route and, where one exists, a separate icon for the selected state.
 */
package com.ixrovia.kulushae.ui.main.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixrovia.kulushae.R

enum class HomeSections(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val route: String,
    @DrawableRes val selectedIcon: Int = 0
) {
    HOME(
        R.string.home,
        R.drawable.ic_home,
        "home_screen",
        R.drawable.ic_home_selected
    ),
    FAVORITES(
        R.string.favorites,
        R.drawable.ic_heart,
        "favorites_screen",
        R.drawable.ic_heart_selected
    ),
    /**
     * No selected icon is passed here, so selectedIcon stays 0, which Android never uses as a
     * valid resource id; this is the only entry without a selected variant.
     */
    PLACE_ADD(
        R.string.place_add,
        R.drawable.ic_place_add,
        "place_add_screen"
    ),
    /**
     * The chat icons come from the common module's R class, not this app's.
     */
    CHAT(
        R.string.chats,
        com.ixrovia.common.R.drawable.ic_chat,
        "chat_screen",
        com.ixrovia.common.R.drawable.ic_chat_selected
    ),
    MENU(
        R.string.menu,
        R.drawable.ic_profile,
        "menu_screen",
        R.drawable.ic_profile_selected
    )
}
