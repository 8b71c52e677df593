/*
 * Draws a bottom bar with rounded top corners and one item per contact action, in the order of the
 * screens list, and runs that action on click. The generic property is read as a Property when it
 * is one and otherwise as a Motor, so the phone number comes from contactNumber or contact_info.
 * Calls and mail go through Utils. WhatsApp opens a view intent on a web URL built from the number
 * and a fixed greeting.
 */
package com.ixrovia.feature_category_detail.presentation.ui.compoenents

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixrovia.common.theme.greyBottomBar
import com.ixrovia.common.theme.utils.Utils
import com.ixrovia.core.responses.motor_detail.Motor
import com.ixrovia.core.responses.property_detail.Property

@Composable
fun <T> CategoryDetailBottomBar(
    property : T,
    modifier: Modifier = Modifier
) {
    // This order sets the left-to-right order of the items, independent of the enum's declaration
    // order.
    val screens = listOf(
        CategoryDetailBottomSections.MESSAGE,
        CategoryDetailBottomSections.CALL,
        CategoryDetailBottomSections.WHATSAPP,
    )

    val context = LocalContext.current

    // Unspecified icon colors let each drawable keep its own colors, and the indicator uses the
    // same color as the container.
    val navItemColors = NavigationBarItemDefaults.colors(
        selectedIconColor = Color.Unspecified,
        indicatorColor = greyBottomBar,
        unselectedIconColor = Color.Unspecified
    )
    NavigationBar(
        modifier = modifier.clip(RoundedCornerShape(topEnd = 30.dp, topStart = 30.dp)),
        containerColor = greyBottomBar,
        contentColor = Color.Black
    ) {
        screens.forEach { screen ->
            NavigationBarItem(
                selected = true,
                onClick = {
                   when(screen){
                       CategoryDetailBottomSections.CALL -> {
                           // The number is passed on as a string; Utils.dial does the dialing.
                           val ph = if(property is Property) (property.contactNumber) else (property as Motor).contact_info
                           Utils.dial(context, ph.toString())
                       }
                       CategoryDetailBottomSections.MESSAGE -> {
                           // Only properties carry an owner e-mail; other listings get an empty address
                           val email = if(property is Property)(property.userID?.email) else("")
                           // A missing userID or email makes this null, which is sent as an empty
                           // address.
                           Utils.sendMail(context,email?.toString() ?: "","Hi I found the property in Listora")
                       }
                       CategoryDetailBottomSections.WHATSAPP -> {
                           val intent = Intent(Intent.ACTION_VIEW)
                           val ph = if(property is Property) (property.contactNumber) else (property as Motor).contact_info
                           val url = "http://api.whatsapp.com/send?phone=" + ph + "&text=" + "Hi I found the property in Listora"
                           intent.data = Uri.parse(url)
                           context.startActivity(intent)
                       }
                   }
                },
                icon = {
                    Icon(
                        painter = painterResource(id = screen.icon),
                        contentDescription = null
                    )
                },
                colors = navItemColors
            )
        }
    }
}
