/*
 * Renders the top of the home screen as a callable object: a row with a language toggle and a bell
 * icon, a title, a search field, a category strip, then property and motor ad sections. The
 * constructor takes the UI states, view model, navigation controller and login-sheet callback, and
 * invoke lays them out in a fixed top-to-bottom order. Only the categories are read through a
 * Compose State during composition, while the properties and motors states are plain values
 * captured when the object is built. Taps either navigate through navController or call view model
 * methods that switch the language or retry a failed request.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.ixrovia.common.R
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.textFielOuterLine
import com.ixrovia.common.theme.components.ErrorFancyDialog
import com.ixrovia.common.theme.components.TitleLargeText
import com.ixrovia.common.theme.utils.Destinations
import com.ixrovia.core.uistates.CategoriesUiState
import com.ixrovia.core.uistates.Content
import com.ixrovia.core.uistates.ErrorState
import com.ixrovia.feature_home.presentation.ui.components.ItemSeeAllHeader
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsErrorState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsLoadingState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.MotorsUiState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertiesUiState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyContent
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyErrorState
import com.ixrovia.feature_home.presentation.ui.screens.home.uistates.PropertyLoadingState

/**
 * Holds everything invoke needs, so the caller builds a new instance whenever the property or
 * motor state it wants to show changes.
 */
class HomeScreenItemContent(
    private val modifier: Modifier,
    private val properties: PropertiesUiState,
    private val motors: MotorsUiState,
    private val homeViewModel: HomeViewModel,
    private val isRTL: Boolean,
    private val navController: NavHostController,
    private val categories: State<CategoriesUiState?>,
    private val showLoginSheet: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {


        Row(
            Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Chains onto the caller-supplied modifier rather than a fresh Modifier, so whatever
            // that modifier carries also applies to this spacer and to the other spacers that use
            // it.
            Spacer(modifier = modifier.width(10.dp))

            // Takes all free width in the row, pushing the language button and bell icon to the
            // end edge.
            Spacer(Modifier.weight(1f))

            // Passes the current direction flag as it stands and leaves it to the view model to
            // pick the new language; the button's label is built from the same flag by RtlLabel.
            TextButton(
                onClick = {
                    homeViewModel.updateLanguage(isRTL)
                },
                content = {
                  RtlLabel(isRTL).invoke(this)
                },
            )


            Spacer(modifier = modifier.width(10.dp))

            Icon(
                painter = painterResource(R.drawable.ic_bell),
                contentDescription = "location",
            )
        }


        Spacer(modifier = modifier.height(10.dp))

        TitleLargeText(
            text = stringResource(R.string.buy_wisely),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)
        )

        Spacer(modifier = modifier.height(25.dp))


        // The box is the row's only child, so its weight of 3f gives it the whole remaining width.
        Row(
            Modifier
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {

            // Search field that opens the search screen when tapped
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .border(
                        width = 1.dp,
                        color = textFielOuterLine,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .weight(3f)
                    .clickable(onClick = SearchNavigationAction(navController)),
                contentAlignment = Alignment.CenterStart
            ) {
                // Static placeholder text; the box holds no input field, so typing happens only on
                // the screen the tap opens.
                Text(
                    text = stringResource(R.string.what_are_u_looking),
                    modifier = Modifier
                        .padding(10.dp),
                    color = greyTextColor,

                    )
            }
        }
        Spacer(modifier = modifier.height(40.dp))


        ItemSeeAllHeader(
            stringResource(R.string.category),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            onSeeAll = {
            }
        )
        Spacer(modifier = modifier.height(10.dp))


        // Reading value here subscribes this composition to the categories State, so a new state
        // recomposes the category section.
        val categoriesState = categories.value
        // Only Content draws the strip; null, loading or error states leave this space empty.
        if (categoriesState is Content) {
            // A category tap opens the selected-category list of that category's id and service type.
            CategoriesRowList(categoriesState.categories,
                onCategoryItemClick = SelectedCategoryAction(navController))
        }

        val errorState = categories.value
        // The dialog stays on screen as long as the state is ErrorState; dismissing it asks the
        // view model to retry, and the dialog disappears once the retried request moves the state
        // away from the error.
        if (errorState is ErrorState) {
            ErrorFancyDialog(
                message = errorState.message,
                onDismissDialog = {
                    homeViewModel.retryCategoriesRequest()
                })
        }


        Spacer(modifier = modifier.height(28.dp))


        val propertyState = properties
        // Content draws the recent-ads section, an error shows a dismissible dialog that retries,
        // and the loading state draws nothing.
        when(propertyState){
            is PropertyContent -> {

                // Comparing with true treats a null list the same as an empty one, so both the
                // header and the row are skipped.
                if (propertyState.categories?.isNotEmpty() == true) {
                    // See-all appends a fixed type segment to the route, so a route "r" becomes
                    // "r/property".
                    ItemSeeAllHeader(
                        stringResource(R.string.recent_ad),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
                        onSeeAll = { navController.navigate(Destinations.SeeAllScreenWithNoUser.route + "/property") }
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Repeats the null check because the nullable property is read again, and let
                    // supplies the non-null list to AdsRowList.
                    propertyState.categories?.let { propertiesCategories ->
                        AdsRowList(
                            categoriesAds = propertiesCategories,
                            navController = navController,
                            viewModel = homeViewModel,
                            showLoginSheet = showLoginSheet
                        )
                    }
                }

            }
            is PropertyErrorState -> {

                // Dismissing the dialog starts a new properties request through the view model.
                ErrorFancyDialog(
                    message = propertyState.message,
                    onDismissDialog = {
                        homeViewModel.retryPropertiesRequest()
                    }
                )
            }
            is PropertyLoadingState -> {

            }
        }



        Spacer(modifier = modifier.height(28.dp))




        val motorsState = motors
        // Mirrors the property section, but the error and loading branches both draw nothing, so a
        // failed motors load shows no dialog and offers no retry.
        when(motorsState){
            is MotorsContent -> {

                if (motorsState.categories?.isNotEmpty() == true) {
                    // See-all appends "/motors" to the same route that the property section
                    // extends with "/property".
                    ItemSeeAllHeader(
                        stringResource(R.string.cars),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
                        onSeeAll = { navController.navigate(Destinations.SeeAllScreenWithNoUser.route + "/motors") }
                    )
                    Spacer(modifier = Modifier.height(10.dp))

                    // Uses the same ad row, view model and login callback as the property section,
                    // so tapping an ad behaves the same in both lists.
                    motorsState.categories?.let { motorsCategories ->
                        AdsRowList(
                            categoriesAds = motorsCategories,
                            navController = navController,
                            viewModel = homeViewModel ,
                            showLoginSheet = showLoginSheet
                        )
                    }

                }

            }
            is MotorsErrorState -> {

            }
            is MotorsLoadingState -> {

            }
        }



    }
}
