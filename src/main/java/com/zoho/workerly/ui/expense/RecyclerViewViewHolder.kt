/*
 * Binds one expense row: insertValues sends a value to the category, units, amount or per-unit
 * text by column index 0 to 3, with a dollar sign placed before the amount; any other index
 * changes nothing.
 */
package com.zoho.workerly.ui.expense

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.databinding.RecyclerViewItemBinding

class RecyclerViewViewHolder(itemView: View, private var context: Context, private var itemCount: Int): RecyclerView.ViewHolder(itemView) {
    private val binding = RecyclerViewItemBinding.bind(itemView)

    fun insertValues(index: Int, str: String) {
        when (index) {
            0 -> binding.categoryText.text = str
            1 -> {
                binding.unitsText.text = str
                }

            2 -> binding.amountText.text = "$$str"
            3 -> binding.perUnitText.text = str

        }

    }
}
