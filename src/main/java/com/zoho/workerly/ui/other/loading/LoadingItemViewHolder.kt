/*
 * Holds the loading_item row, inflated against the parent without attaching it, as RecyclerView
 * requires.
 */
package com.zoho.workerly.ui.other.loading

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.R

class LoadingItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false))
