/*
 * Shows a screen telling the user their profile is incomplete, with a coloured header, a close
 * button and four masked field rows each marked as missing. CompleteProfileScreen collects the
 * current User from the view model's userInfoState flow and passes it to the caller when the
 * bottom button is tapped. MissingItemComponent draws one row and is reused for every field.
 * Hiding the sheet and acting on the user are both left to the caller through the two lambda
 * parameters.
 */
package com.ixrovia.feature_auth.presentation.ui.complete_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.greyTextColor
import com.ixrovia.common.theme.lightWhiteSurface
import com.ixrovia.common.theme.primaryNewColor
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.OutlineButtonWithText
import com.ixrovia.core.responses.login.User

/**
 * The caller owns both outcomes: hideModalBottomSheet for dismissal and completeProfileClick for
 * moving on with the collected user. The view model defaults to the Hilt-provided instance for
 * this composition.
 */
@Composable
fun CompleteProfileScreen(
    hideModalBottomSheet: () -> Unit,
    completeProfileClick: (User) -> Unit,
    navController: NavHostController = rememberNavController(),
    completeProfileViewModel: CompleteProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Reading .value here makes the screen recompose whenever the flow emits. The button lambda is
    // rebuilt with each new value, so a tap sends the most recently collected user.
    val userInfoState = completeProfileViewModel.userInfoState.collectAsStateWithLifecycle().value
    val scope = rememberCoroutineScope()
    // Putting the button in bottomBar keeps it out of the scrolling column, so it stays visible
    // while the field rows scroll.
    Scaffold(modifier = Modifier.padding(bottom = 30.dp), bottomBar = {
        OutlineButtonWithText(stringResource(id = R.string.complete_your_profile), modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp)) {
            completeProfileClick(userInfoState)
        }
    }, content = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(.90f)
                .verticalScroll(rememberScrollState())
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box stacks its children in the order they are declared. The close-button box comes
            // after the centred message, so it is drawn on top of the header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(330.dp)
                    .background(primaryNewColor, RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Fills the 330dp header so that Alignment.Center places the icon and apology text
                // in its middle.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With Color.Unspecified no tint is applied, so the drawable keeps its own
                        // colours instead of taking the content colour.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_sad),
                            contentDescription = null,
                            modifier = Modifier,
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.height(25.dp))
                        Text(
                            text = stringResource(R.string.we_are_sorry),
                            modifier = Modifier.fillMaxWidth(),
                            color = lightWhiteSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
                // This box fills the width but wraps its height, and the outer box aligns content
                // TopStart. CenterEnd therefore puts the close button in the header's top-right
                // corner.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {

                    // Closing only dismisses the sheet; completeProfileClick is not called on this
                    // path.
                    IconButton(onClick = {
                        hideModalBottomSheet()
                    }) {
                        Icon(Icons.Filled.Close, contentDescription = "Localized description")
                    }
                }


            }
            // The four rows are fixed and do not read userInfoState, so all of them appear as
            // missing whatever the collected user contains.
            Spacer(modifier = Modifier.height(70.dp))
            MissingItemComponent(stringResource(id = R.string.first_name), R.drawable.ic_profile)
            Spacer(modifier = Modifier.height(30.dp))
            MissingItemComponent(stringResource(id = R.string.last_name), R.drawable.ic_profile)
            Spacer(modifier = Modifier.height(30.dp))
            MissingItemComponent(stringResource(id = R.string.email), R.drawable.ic_email)
            Spacer(modifier = Modifier.height(30.dp))
            MissingItemComponent(stringResource(id = R.string.phone), R.drawable.ic_phone)
            Spacer(modifier = Modifier.height(30.dp))
        }
    })
}

/**
 * Draws a single field row. drawable is a drawable resource id passed to painterResource, and
 * title is used both as the label and as the icons' content description.
 */
@Composable
fun MissingItemComponent(title: String, drawable: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(painter = painterResource(id = drawable), contentDescription = title)
        Spacer(modifier = Modifier.width(10.dp))
        // The label always gets a fixed masked suffix, so a title of "Email" is shown as "Email
        // *********".
        Text(
            title + " *********",
            color = greyTextColor,
            style = typography.bodySmall
        )
        // The weighted spacer takes up all leftover width, which pushes the info icon and the
        // "missing" label to the row's right edge.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = title
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            stringResource(R.string.missing),
            color = blackColor,
            style = typography.bodySmall
        )
    }
}

/**
 * Passes empty lambdas, so neither the close button nor the bottom button does anything in the
 * preview.
 */
@Preview
@Composable
fun AuthenticationScreenPreview() {
    CompleteProfileScreen({}, {})
}
