// Stand-in for the Mapbox Maps SDK (com.mapbox.maps), which is not served here: a plain view in
// place of the map renderer. It keeps the camera it is given and draws a pin with its coordinates
// at the centre, where a map would show the camera's centre.
package com.mapbox.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.FrameLayout
import com.mapbox.geojson.Point

open class MapView(context: Context) : FrameLayout(context) {

    /** The map shown in this view; a new camera redraws the view. */
    val mapboxMap = MapboxMap { invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE6))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = mapboxMap.cameraState.center ?: return
        val x = width / 2f
        val y = height / 2f
        paint.color = Color.rgb(0xD3, 0x2F, 0x2F)
        canvas.drawCircle(x, y, 8 * resources.displayMetrics.density, paint)
        paint.color = Color.DKGRAY
        canvas.drawText("%.5f, %.5f".format(center.latitude(), center.longitude()), x, y + paint.textSize * 2, paint)
    }
}

/** The camera of a [MapView]. */
class MapboxMap internal constructor(private val onCameraChanged: () -> Unit) {
    var cameraState = CameraOptions(null, null)
        private set

    /** Moves the camera; what the options leave out stays as it was. */
    fun setCamera(options: CameraOptions) {
        cameraState = CameraOptions(options.center ?: cameraState.center, options.zoom ?: cameraState.zoom)
        onCameraChanged()
    }
}

/** Where the camera looks and how close. */
class CameraOptions internal constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        fun center(point: Point?) = apply { center = point }
        fun zoom(value: Double?) = apply { zoom = value }
        fun build() = CameraOptions(center, zoom)
    }
}
