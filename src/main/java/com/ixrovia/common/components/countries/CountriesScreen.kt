/*
 * Shows a vertically scrollable, centered location picker: a title, the countries laid out in
 * wrapping rows, and an OK button. A tap on an entry passes that country to onListItemClick, and
 * the button calls onDoneClick. Apart from the remembered scroll position, the screen keeps no
 * state and shows the list exactly as given.
 */
package com.ixrovia.common.components.countries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.ixrovia.common.components.countries.components.RegionItem
import com.ixrovia.common.models.countries.Country
import com.ixrovia.common.theme.typography
import com.ixrovia.common.theme.components.OutlineButtonWithText

/**
 * FlowRow needs the experimental layout opt-in; with the default empty list, only the title,
 * spacers and button appear.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RegionsScreen(
    countryList: List<Country> = ArrayList(),
    onDoneClick: () -> Unit,
    onListItemClick: (country: Country) -> Unit
) {
    // With verticalScroll, a long list scrolls instead of being clipped; padding comes before the
    // scroll, so it stays fixed outside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 16.dp, 0.dp, 35.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(id = R.string.choose_location),
            fontSize = 24.sp,
            style = typography.titleLarge
        )
        Spacer(modifier = Modifier.height(50.dp))

        // Int.MAX_VALUE sets no per-row item limit, so rows wrap only when the width runs out.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Entries keep list order, and a duplicate country appears twice.
            countryList.forEach {
                RegionItem(it) { country ->
                    onListItemClick(country)
                }
            }
        }

        Spacer(modifier = Modifier.height(30.dp))

        OutlineButtonWithText(
            R.string.ok,
            Modifier.width(150.dp),
            onDoneClick
        )
    }
}
