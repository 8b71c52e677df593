package com.ixrovia.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ixrovia.common.custom.CustomMapView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions

/**
 * A map centred on point, in a CustomMapView so it can be panned inside scrolling screens.
 * onSearchComplete runs each time the map has been moved to the point; a null point leaves the
 * map where it is.
 */
@Composable
fun MapBoxComponent(
    modifier: Modifier = Modifier,
    point: Point?,
    onSearchComplete: () -> Unit,
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> CustomMapView(context) },
        update = { mapView ->
            if (point != null) {
                mapView.mapboxMap.setCamera(CameraOptions.Builder().center(point).zoom(14.0).build())
                onSearchComplete()
            }
        },
    )
}
