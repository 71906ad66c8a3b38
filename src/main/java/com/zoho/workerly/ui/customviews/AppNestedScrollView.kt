/*
 * Sends a code to an optional listener when a fling is dispatched or a nested scroll stops, while
 * the scrolling itself stays with NestedScrollView.
 */
package com.zoho.workerly.ui.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class AppNestedScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    // Receives 1 when a fling starts, 2 when a touch scroll stops, 0 when any other scroll stops
    var scrollCallBack: ((Int) ->  Unit)? = null

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        scrollCallBack?.invoke(1)
        return super.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun stopNestedScroll(type: Int) {
        // The parent runs first, so the scroll has ended before the listener hears of it.
        super.stopNestedScroll(type)
        when (type) {
            SCROLL_AXIS_NONE -> scrollCallBack?.invoke(2)
            else -> scrollCallBack?.invoke(0)
        }
    }

}
