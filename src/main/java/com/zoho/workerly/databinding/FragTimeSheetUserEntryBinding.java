/*
 * Base binding for a time-sheet entry screen: it exposes a card, a base layout, a recycler view
 * and two included layouts as child bindings, and keeps the view model the subclass binds.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel;

@SuppressWarnings("unchecked")
public abstract class FragTimeSheetUserEntryBinding extends ViewDataBinding {

    @NonNull
    public final CardView baseCardView;
    @NonNull
    public final RelativeLayout baseLayout;
    /**
     * Child binding for an included layout; the subclass drives its root view's visibility from
     * the view model.
     */
    @NonNull
    public final FullPageProgressBarBinding fullProgress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SubmitInfoCardBinding submitInfoCard;

    /**
     * Written by the subclass setter; its observable progress-visibility field decides whether the
     * included progress layout shows.
     */
    protected TimeSheetsUserEntryViewModel mTsUeViewModel;

    protected FragTimeSheetUserEntryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView baseCardView, RelativeLayout baseLayout,
            FullPageProgressBarBinding fullProgress, RecyclerView recyclerView,
            SubmitInfoCardBinding submitInfoCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseCardView = baseCardView;
        this.baseLayout = baseLayout;
        this.fullProgress = fullProgress;
        this.recyclerView = recyclerView;
        this.submitInfoCard = submitInfoCard;
    }
}
