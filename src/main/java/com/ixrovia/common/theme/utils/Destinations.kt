/*
 * Defines the app's navigation targets as a closed set of singleton objects, each carrying a route
 * string and, for a few entries, a display title and icon. Because the class is sealed, a `when`
 * over Destinations can be exhaustive, and each entry is compared by identity. Separate graph
 * route names live in the nested Graph object as plain constants rather than as Destinations
 * entries.
 */
package com.ixrovia.common.theme.utils

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.MailOutline
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.Place
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * title and icon default to null, so entries built from a route alone carry no label or image;
 * each route string here is distinct, so an entry can be found from its route alone.
 */
sealed class Destinations(val route: String, val title: String? = null , val icon: ImageVector? =null){

    /**
     * One of five entries given a title and icon, alongside Chat, Favourites, PlaceAdd and Menu.
     */
    object HomeScreen : Destinations("home_screen","Home",Icons.Outlined.Home)
    object ChildCategoriesScreen : Destinations("child_category_screen")
    object WebViewScreen : Destinations("general_web_bview_screen")

    object ImageSliderScreen : Destinations("image_slider_screen")
    object SeeAllScreen : Destinations("see_all_screen")
    object ProductDetailScreen : Destinations("product_detail_screen")
    object UserAdsScreen : Destinations("user_ads_screen")
    object CategoryDetailScreen : Destinations("category_detail_screen")
    object SeeAllScreenWithNoUser : Destinations("see_all_screen_no_user")

    object ProfileDetailsScreen : Destinations("profile_details_screen")
    object EditProfileScreen : Destinations("edit_profile_screen")
    object ForgetPasswordScreen : Destinations("forget_password_screen")
    object ChangePasswordScreen : Destinations("change_password_screen")

    object SearchScreen : Destinations("search_screen")
    object FilterScreen : Destinations("filter_screen")



    object PhotosTabScreen : Destinations("photos_tab_screen")
    object VideoTabScreen : Destinations("video_tab_screen")
    object View360TabScreen : Destinations("view_360_screen")
    object MapTabScreen : Destinations("map_tab_screen")
    object IntroScreen : Destinations("intro_screen")
    object LoginScreen : Destinations("login_screen")
    object RegisterScreen : Destinations("register_screen")
    object OTPScreen : Destinations("otp_screen")
    object ChatScreen : Destinations("chat_screen", "Chat", Icons.Outlined.MailOutline)

    /**
     * Graph is not a Destinations subtype, so its constants are raw route strings outside any
     * `when` over Destinations.
     */
    object Graph {
        const val ROOT = "root_graph"
        const val MAIN = "main_graph"
        const val MEDIA = "media_graph"

        const val ON_BOARDING = "on_boarding"
    }
    /**
     * Unlike the Graph constants, the upper-case graph route entries are Destinations subtypes and
     * carry no title or icon.
     */
    object AUTH_GRAPH_ROUTE : Destinations("auth_graph")

    object FavouritesScreen : Destinations("favorites_screen","Favourite", Icons.Outlined.Favorite)

    object SelectCategoryScreen : Destinations("select_category_screen")
    object CATEGORY_DETAIL_GRAPH_ROUTE : Destinations("category_detail_graph")

    object SELECTED_CATEGORY_GRAPH_ROUTE : Destinations("selected_category_detail_graph")

    object SelectedCategoryScreen : Destinations("selected_category_screen")
    object MessagesScreen : Destinations("messages_screen")
    object AdPosCategoriesStep1Screen : Destinations("ad_step_one_screen")
    object AD_POST_GRAPH_ROUTE : Destinations("ad_post_graph")
    object PlaceAddScreen : Destinations("place_add_screen","PlaceAdd",Icons.Outlined.Place)
    object MESSAGES_GRAPH_ROUTE : Destinations("messages_graph")
    object MenuScreen : Destinations("menu_screen","Menu",Icons.Outlined.Menu)



}
