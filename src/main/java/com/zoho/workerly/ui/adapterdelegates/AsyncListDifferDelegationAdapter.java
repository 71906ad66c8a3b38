/*
 * Keeps the rows in an AsyncListDiffer and hands every view-type, create, bind and lifecycle
 * callback to an AdapterDelegatesManager, passing the differ's current list where a list is
 * needed. Both submitList variants record what they hand the differ in submitted. This lets
 * removeLoadingView strip the footer from the latest request even before the differ has applied
 * it. The footer is added only by submitList(list, true) and dropped only by removeLoadingView.
 */
package com.zoho.workerly.ui.adapterdelegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.workerly.data.model.ui.LoadingProgressItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A delegation adapter whose list is diffed off the main thread. A trailing LoadingProgressItem
 * is the paging footer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AsyncListDifferDelegationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final AdapterDelegatesManager delegatesManager;
    protected final AsyncListDiffer differ;
    /** The list last handed to the differ, which may still be diffing it. */
    private List submitted = new ArrayList();

    public AsyncListDifferDelegationAdapter(DiffUtil.ItemCallback diffCallback,
                                            AdapterDelegatesManager delegatesManager) {
        this.delegatesManager = delegatesManager;
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    public AsyncListDifferDelegationAdapter(DiffUtil.ItemCallback diffCallback,
                                            AdapterDelegate... delegates) {
        this(diffCallback, new AdapterDelegatesManager(delegates));
    }

    public List getItems() {
        return differ.getCurrentList();
    }

    public void submitList(List list) {
        // A null list is recorded as empty, so removeLoadingView never reads null.
        submitted = list == null ? new ArrayList() : list;
        differ.submitList(list);
    }

    /**
     * With withLoadingView, the paging footer is shown after the items.
     */
    public void submitList(List list, boolean withLoadingView) {
        if (!withLoadingView) {
            submitList(list);
            return;
        }
        // The list is copied, so the caller's list never gets the footer. Unlike the one-argument
        // variant, a null list throws here.
        List newList = new ArrayList(list);
        newList.add(new LoadingProgressItem());
        submitted = newList;
        differ.submitList(newList);
    }

    /**
     * Drops the paging footer, if the list ends with one.
     */
    public void removeLoadingView() {
        // This reads submitted rather than the current list because a diff may still be running.
        // For example, submitList(items, true) followed at once by removeLoadingView still finds
        // the footer.
        List current = submitted;
        if (!current.isEmpty() && current.get(current.size() - 1) instanceof LoadingProgressItem) {
            // The copy gives the differ a new list instance, since AsyncListDiffer ignores a
            // resubmitted identical instance.
            List newList = new ArrayList(current);
            newList.remove(newList.size() - 1);
            submitted = newList;
            differ.submitList(newList);
        }
    }

    /**
     * An item was changed in place (e.g. marked read): every row is redrawn.
     */
    public void itemClicked() {
        // The list itself is unchanged, so no diff would see the edit. Redrawing every row
        // bypasses the differ.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Passing null makes the manager bind with an empty payload list.
        delegatesManager.onBindViewHolder(differ.getCurrentList(), position, holder, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        delegatesManager.onBindViewHolder(differ.getCurrentList(), position, holder, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(differ.getCurrentList(), position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // The count follows the differ's current list, which can trail submitted until a diff
        // lands.
        return differ.getCurrentList().size();
    }
}
