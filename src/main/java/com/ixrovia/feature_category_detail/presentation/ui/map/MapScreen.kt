/*
 * Shows a map centred on a point parsed from an optional comma-separated location string, inside a
 * padded full-size box. When location is null nothing is drawn inside the box.
 */
package com.ixrovia.feature_category_detail.presentation.ui.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ixrovia.common.components.MapBoxComponent
import com.mapbox.geojson.Point

@Composable
fun MapScreen(paddingValues: PaddingValues, location: String?) {
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // location is "latitude,longitude"; missing parts fall back to fixed coordinates
        location?.split(",")?.let { locationData ->
            val point = remember {
                mutableStateOf(
                    Point.fromLngLat(
                        locationData.getOrNull(1)?.toDoubleOrNull() ?: 55.25427400132972,
                        locationData.getOrNull(0)?.toDoubleOrNull() ?: 25.18918918918919
                    )
                )
            }

            // Search results from the map component are ignored here because the callback does
            // nothing.
            MapBoxComponent(modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(20.dp)),
                point = point.value,
                onSearchComplete = {}
                )
        }
    }
}
