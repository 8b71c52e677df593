/*
 * Shows a vertically scrollable column with a title, then lays out each Amenity in the list as a
 * RegionItem in a wrapping FlowRow. A tap on an item goes straight to the caller's
 * onListItemClick. The screen keeps no state of its own apart from the remembered scroll position.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixrovia.common.R
import com.ixrovia.common.components.RegionItem
import com.ixrovia.common.models.Amenity
import com.ixrovia.common.theme.typography

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AmenityScreen(regionList : List<Amenity> = ArrayList(), onDoneClick : ()->Unit, onListItemClick : (item : Amenity)->Unit) {
    // verticalScroll lets the column grow past the viewport when the list is long, and the bottom
    // padding adds space after the last row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 35.dp)
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,) {

        Text(
            stringResource(R.string.choose_location),
            fontSize = 24.sp,
            style = typography.titleLarge
        )

        Spacer(Modifier.height(50.dp))

        // Because maxItemsInEachRow is Int.MAX_VALUE, the count never limits a row, so items wrap
        // to a new line only when the width runs out.
        FlowRow(horizontalArrangement = Arrangement.Start, verticalArrangement = Arrangement.Top, maxItemsInEachRow = Int.MAX_VALUE){
                // An empty list leaves only the title and spacers.
                regionList.forEach{
                    RegionItem(it, onListItemClick = onListItemClick)
                }
        }

        Spacer(Modifier.height(30.dp))
    }
}
