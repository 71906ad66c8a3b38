/*
 * Holds the placeholder row shown when the promotion list is empty.
 */
package com.zoho.apptics.crosspromotion

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class AppticsNoData(private val view: View) : RecyclerView.ViewHolder(view) {

}
