/*
 * Renders a user's profile details and reusable profile rows in Jetpack Compose.
 * UserProfileDetails shows an edit button only when the two passed users share an id, then lists
 * email and phone through ProfileDetailsComponent. ProfileListItem builds a tappable
 * icon-and-label row. It can append a count badge drawn by TotalItemComponent and a trailing arrow
 * pushed to the far end.
 */
package com.ixrovia.feature_profile.presentation.ui.user_profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.ixrovia.common.R
import com.ixrovia.common.theme.blackColor
import com.ixrovia.common.theme.typography
import com.ixrovia.core.responses.login.User
import com.ixrovia.feature_profile.presentation.ui.user_profile.components.ProfileDetailsComponent

/**
 * Shows user's contact details in a vertically scrolling column; the edit action is offered only
 * when user.id equals myUser.id.
 */
@Composable
fun UserProfileDetails(
    navHostController: NavHostController,
    user: User,
    myUser: User,
    onLogoutClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The vertical scroll lets the content scroll when it is taller than the available height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (user.id == myUser.id) {
            // align(Alignment.End) overrides the column's Start alignment for this child only,
            // placing the button at the right edge.
            IconButton(
                modifier = Modifier.align(Alignment.End),
                onClick = { onEditClick() }
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_edit_svgrepo_com), contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(30.dp))
        // A real null and the literal text "null" both display as an empty value; the trailing
        // elvis only keeps the argument a non-null String.
        ProfileDetailsComponent(
            drawable = R.drawable.ic_alternate_email,
            hint = stringResource(id = R.string.email),
            value = if (user.email == null || user.email == "null") "" else user.email ?: ""
        )
        Spacer(modifier = Modifier.height(25.dp))
        // Same empty-value rule as the email row, applied to the phone number.
        ProfileDetailsComponent(
            drawable = R.drawable.ic_phone,
            hint = stringResource(id = R.string.mobile),
            value = if (user.phone == null || user.phone == "null") "" else user.phone ?: ""
        )
    }

}

/**
 * Row with a drawable, a string label, an optional count badge and an optional trailing arrow;
 * tapping anywhere on the content calls onItemClick.
 */
@Composable
fun ProfileListItem(
    @DrawableRes drawable: Int,
    @StringRes text: Int,
    showNextButton: Boolean = true,
    showTotalItem: Boolean = false,
    totalAdsItem: Int = 0,
    onItemClick: () -> Unit
) {
    // clickable comes after padding, so the 10dp and 16dp padding margins are outside the tap
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp, horizontal = 16.dp)
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(22.dp))
        Text(
            text = stringResource(id = text),
            color = blackColor,
            fontSize = 14.sp,
            style = typography.bodySmall
        )
        // The badge sits directly after the label text, ahead of any flexible space.
        if (showTotalItem) {
            TotalItemComponent(totalAdsItem)
        }
        if (showNextButton) {
            // The weighted spacer takes all leftover width, so the arrow lands at the row's end;
            // without the arrow, nothing stretches and the row content stays left-aligned.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_round),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Emits a 12dp spacer and the badge box into the caller's layout, so inside a Row they follow the
 * label horizontally.
 */
@Composable
fun TotalItemComponent(totalAdsItem: Int) {
    Spacer(modifier = Modifier.width(12.dp))
    // Modifier order matters: the border is drawn first, then a 0.5dp inset, a fixed 72x30dp size,
    // the rounded white fill, and finally the inner padding around the text.
    Box(
        modifier = Modifier
            .border(width = 1.dp, color = Color(0x1A000000), shape = RoundedCornerShape(5.dp))
            .padding(0.5.dp)
            .width(72.dp)
            .height(30.dp)
            .background(color = Color(0xFFFFFFFF), shape = RoundedCornerShape(5.dp))
            .padding(start = 2.dp, top = 7.dp, end = 2.dp, bottom = 7.dp),
        contentAlignment = Alignment.Center
    ) {
        // Joins the localized label and the count with a space, so a count of 3 shows the label
        // followed by " 3".
        Text(
            text = stringResource(id = R.string.total) + " " + totalAdsItem,
            color = blackColor,
            style = typography.bodySmall
        )
    }
}

/**
 * Preview with default User instances and no-op callbacks.
 */
@Preview
@Composable
fun ProfileScreenPreview() {
    UserProfileDetails(
        navHostController = rememberNavController(),
        user = User(),
        myUser = User(),
        onLogoutClick = {},
        onDeleteClick = {},
        onEditClick = {}
    )
}
