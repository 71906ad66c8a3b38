/*
 * Routes a delegation adapter's callbacks to the delegate that owns each row. getItemViewType asks
 * the delegates in order and the first that claims the position gives the view type. Every later
 * callback recovers that delegate from the holder's own view type, so a holder always goes back to
 * the delegate that created it.
 */
package com.zoho.workerly.ui.adapterdelegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the delegates of an adapter; a delegate's view type is its index in the order given.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AdapterDelegatesManager {

    private final List<AdapterDelegate> delegates = new ArrayList<>();

    public AdapterDelegatesManager(AdapterDelegate... delegates) {
        // The varargs order fixes the view types for the manager's lifetime. A delegate passed
        // twice keeps only its first index in practice.
        Collections.addAll(this.delegates, delegates);
    }

    public int getItemViewType(Object items, int position) {
        // The first match wins. With delegates (A, B) both claiming position 3, the type is 0 and
        // B is never asked.
        for (int viewType = 0; viewType < delegates.size(); viewType++) {
            if (delegates.get(viewType).isForViewType(items, position)) {
                return viewType;
            }
        }
        // There is no fallback type: a position no delegate claims throws.
        throw new NullPointerException("No AdapterDelegate added that matches position=" + position
                + " in data source");
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegate(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        // A null payload list becomes an empty one, so delegates can iterate it unchecked.
        getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder,
                payloads != null ? payloads : Collections.emptyList());
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onViewRecycled(holder);
    }

    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return getDelegate(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    private AdapterDelegate getDelegate(int viewType) {
        // With two delegates, only 0 and 1 pass. For example, -1 or 2 throws.
        if (viewType < 0 || viewType >= delegates.size()) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }
        return delegates.get(viewType);
    }
}
