/*
 * While the given edit text has focus, touches on the view stop the parent from intercepting them,
 * so the text field rather than its container handles the gesture.
 */
package com.zoho.workerly.ui.unavailability.detail

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class EditTextTouchListener(private val editText: AppCompatEditText) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (editText.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            // The mask strips pointer-index bits; a scroll action hands interception back to the
            // parent and is consumed.
            val action = event.action and MotionEvent.ACTION_MASK
            if (action == MotionEvent.ACTION_SCROLL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return false
    }
}
