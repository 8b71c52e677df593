/*
 * Draws a two-tab switcher whose default titles are the email and mobile strings. AuthTabBar turns
 * the current TabPage into a TabRow index and builds two AuthTab boxes: the selected one gets
 * primaryNewColor with white text, the other is transparent with black text. A tap only reports
 * its TabPage through onTabSelected, so the caller must hold tabPage and pass the new value back
 * for the highlight to move.
 */
package com.ixrovia.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixrovia.common.R
import com.ixrovia.common.theme.primaryNewColor

@Composable
fun AuthTabBar(
    backgroundColor: Color,
    tabPage: TabPage,
    emailTabTitle: String = stringResource(R.string.email),
    mobileTabTitle: String = stringResource(R.string.mobile),
    onTabSelected: (TabPage) -> Unit
) {
    // selectedTabIndex is the enum ordinal, so Home must precede Work in TabPage to match the
    // email tab's position; with indicator and divider emptied, box colors are the only selection
    // cue.
    TabRow(
        selectedTabIndex = tabPage.ordinal,
        modifier = Modifier
            .padding(horizontal = 40.dp) // Add horizontal padding
            .shadow(
                9.dp,
                ambientColor = Color(0x14000000),
                spotColor = Color(0x14000000)
            )
            .border(1.dp, Color.LightGray, RoundedCornerShape(20.dp)),
        backgroundColor = backgroundColor,
        indicator = {},
        divider = {},
    ) {
        // The email tab reports TabPage.Home and the mobile tab below reports TabPage.Work; after
        // the named onClick, the remaining arguments fill boxColor, textColor and shape by
        // position.
        AuthTab(
            emailTabTitle, onClick = { onTabSelected(TabPage.Home) },
            if (tabPage == TabPage.Home) primaryNewColor else Color.Transparent,
            if (tabPage == TabPage.Home) Color.White else Color.Black,
            RoundedCornerShape(if (tabPage == TabPage.Home) {
                20.dp
            }else {
                20.dp
            })
        )

        AuthTab(
            mobileTabTitle, onClick = { onTabSelected(TabPage.Work)},
            if (tabPage == TabPage.Work) primaryNewColor else Color.Transparent,
            if (tabPage == TabPage.Work) Color.White else Color.Black,
            RoundedCornerShape(if (tabPage == TabPage.Work) {
                20.dp
            }else {
                20.dp
            })
        )
    }
}

@Composable
fun AuthTab( title: String,
             onClick: () -> Unit,
             boxColor: Color,
             textColor: Color,
             shape: RoundedCornerShape,
             modifier: Modifier = Modifier) {
    // clip comes before background and clickable, so the fill and the press ripple stay inside the
    // rounded shape.
    Box(
        modifier = modifier
            .height(50.dp)
            .clip(shape = shape)
            .background(color = boxColor)
            .shadow(
                9.dp,
                ambientColor = Color(0x14000000),
                spotColor = Color(0x14000000)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = textColor
        )
    }
}

@Preview
@Composable
fun AuthTabPreview(){
    // Shows a green bar with the email tab selected; taps do nothing.
    AuthTabBar(Color.Green, TabPage.Home, onTabSelected = {})
}
