package com.ixrovia.common.custom

import android.content.Context
import android.view.MotionEvent
import com.mapbox.maps.MapView

/**
 * Blocks scrolling parents from taking drags that start on the map, so panning still works inside
 * a scrolling layout.
 */
class CustomMapView(context: Context) : MapView(context) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_UP -> {
                // 터치 이벤트 종료 시 부모의 스크롤 이벤트 다시 활성화
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_DOWN -> {
                // 터치 시작 시 부모의 스크롤 이벤트 비활성화
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Always passes the event on, so the map still receives every gesture.
        return super.dispatchTouchEvent(ev)
    }
}
