/*
 * Supplies the expense list from the four parallel columns built by ExpenseActivity, with one row
 * for each entry in the first column. Each bind copies the row's value from every column into the
 * holder, using the column index.
 */
package com.zoho.workerly.ui.expense

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.R

import java.util.ArrayList

class RecyclerViewAdapter(private var context: Context, private var array: Array<ArrayList<String>>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item, parent, false)
        return RecyclerViewViewHolder(view, context, itemCount)
    }

    override fun getItemCount(): Int {
        return array[0].count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The column index also selects the field in insertValues, so the column order must match
        // it.
        for (i in 0..3) {
            var viewHolderObj = holder as RecyclerViewViewHolder
            viewHolderObj.insertValues(i, array[i][position])
        }
    }
}
