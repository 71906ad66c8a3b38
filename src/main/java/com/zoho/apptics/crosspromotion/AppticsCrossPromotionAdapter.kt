/*
 * Feeds a RecyclerView from a mixed list in which AppticsAppInfo entries become app rows and all
 * other entries become title rows bound as strings. getItemViewType picks the row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands each row its list
 * entry. An empty list shows a single no-data row instead.
 */
package com.zoho.apptics.crosspromotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

internal class AppticsCrossPromotionAdapter(private val activity : AppticsCrossPromotionActivity,
                                            private val promoList : ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_APP = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_EMPTY = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            VIEW_TYPE_APP -> AppticsAppItem(inflater.inflate(R.layout.layout_apptics_cross_promo_app_item, parent, false),activity)
            VIEW_TYPE_TITLE -> AppticsAppTitleItem(inflater.inflate(R.layout.layout_apptics_cross_promo_title_item, parent, false))
            else -> AppticsNoData(inflater.inflate(R.layout.layout_apptics_cross_promo_no_data, parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is AppticsAppItem){
            holder.attach(promoList[position] as AppticsAppInfo)
        } else if(holder is AppticsAppTitleItem) {
            holder.attach(promoList[position] as String)
        }
    }

    /**
     * The size check must come first: with an empty list, position 0 is still requested, and
     * indexing the list would throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            promoList.size == 0 -> VIEW_TYPE_EMPTY
            promoList[position] is AppticsAppInfo -> VIEW_TYPE_APP
            else -> VIEW_TYPE_TITLE
        }
    }
    /**
     * Example: an empty list reports 1 item so the placeholder row appears, while three entries
     * report 3.
     */
    override fun getItemCount(): Int {
        return if(promoList.size == 0){
            1
        } else {
            promoList.size
        }
    }

}
