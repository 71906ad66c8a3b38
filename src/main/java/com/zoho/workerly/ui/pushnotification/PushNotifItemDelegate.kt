/*
 * Adapter delegate that takes the list positions holding a PushNotifsEntity and inflates
 * push_notif_item through data binding. It binds each entity to a PushNotificationViewHolder along
 * with its position, the optional click callback and the companyDate string.
 */
package com.zoho.workerly.ui.pushnotification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.R
import com.zoho.workerly.data.model.db.PushNotifsEntity
import com.zoho.workerly.databinding.PushNotifItemBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate

class PushNotifItemDelegate(private val clickListener: ((position: Int, pushNotifsEntity: PushNotifsEntity?) -> Unit)?, private val companyDate: String)
    : AdapterDelegate<List<*>>() {

    override fun isForViewType(data: List<*>, position: Int): Boolean {
        // Any other type at this position, including null, gives false, so the position is left to
        // other delegates.
        return data[position] is PushNotifsEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var itemView = DataBindingUtil.inflate<PushNotifItemBinding>(LayoutInflater.from(parent.context), R.layout.push_notif_item, parent, false)
        return PushNotificationViewHolder(itemView)
    }

    override fun onBindViewHolder(
        data: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (holder is PushNotificationViewHolder) {
            // The cast depends on isForViewType having accepted this position. Payloads are
            // ignored, so every bind passes the whole entity again.
            holder.bindTo(position, data[position] as PushNotifsEntity, clickListener, companyDate)
        }
    }
}
