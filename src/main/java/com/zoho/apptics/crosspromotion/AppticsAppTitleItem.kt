/*
 * Row holder for section headings; it writes the given text into the row's title view.
 */
package com.zoho.apptics.crosspromotion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AppticsAppTitleItem(private val view: View) : RecyclerView.ViewHolder(view) {

    fun attach(title: String) {
        val app_title = view.findViewById<TextView>(R.id.section_title)
        app_title.text = title
    }
}
