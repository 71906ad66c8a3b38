/*
 * Binds the time-sheet entry screen: two included layouts get their own child bindings, plain
 * views are mapped by id, and one view-model field controls whether the full-page progress layout
 * shows. Setting the view model or a change in its ObservableField sets dirty bits and requests a
 * rebind; executeBindings then reads the field, sets the progress root VISIBLE or GONE and flushes
 * the child bindings. Bits: 0x1 field changed, 0x2 and 0x4 child changes, 0x8 new view model, 0x10
 * full invalidation.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.workerly.R;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel;

public class FragTimeSheetUserEntryBindingImpl extends FragTimeSheetUserEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit inside slot 0, the root: submit_info_card goes to slot 1 and
        // full_page_progress_bar to slot 2, and each becomes a child binding rather than a plain
        // view.
        sIncludes.setIncludes(0,
                new String[]{"submit_info_card", "full_page_progress_bar"},
                new int[]{1, 2},
                new int[]{R.layout.submit_info_card, R.layout.full_page_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 3 to 5, after the includes.
        sViewsWithIds.put(R.id.baseLayout, 3);
        sViewsWithIds.put(R.id.baseCardView, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragTimeSheetUserEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragTimeSheetUserEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three observable slots: 0 for the view model's visibility field, 1 and 2 for the child
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root,
                3, (CardView) bindings[4], (RelativeLayout) bindings[3], (FullPageProgressBarBinding) bindings[2], (RecyclerView) bindings[5], (SubmitInfoCardBinding) bindings[1]
        );
        // Links the child binding to this parent binding.
        setContainedBinding(this.fullProgress);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.submitInfoCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The children are invalidated as well, so one call refreshes the whole tree.
            mDirtyFlags = 0x10L;
        }
        submitInfoCard.invalidateAll();
        fullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (submitInfoCard.hasPendingBindings()) {
            return true;
        }
        if (fullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 27 is the only variable; any other id returns false.
        if (27 == variableId) {
            setTsUeViewModel((TimeSheetsUserEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTsUeViewModel(@Nullable TimeSheetsUserEntryViewModel TsUeViewModel) {
        this.mTsUeViewModel = TsUeViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside the 0x19 mask, so the next executeBindings reads the visibility
            // field again from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTsUeViewModelFullPageProgressVisibility((ObservableField<Boolean>) object,
                        fieldId);
            }
            case 1: {
                return onChangeSubmitInfoCard((SubmitInfoCardBinding) object, fieldId);
            }
            case 2: {
                return onChangeFullProgress((FullPageProgressBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTsUeViewModelFullPageProgressVisibility(
            ObservableField<Boolean> TsUeViewModelFullPageProgressVisibility, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitInfoCard(SubmitInfoCardBinding SubmitInfoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x2 and 0x4 are outside the 0x19 mask, so a child change leads only to the
                // executeBindingsOn calls at the end of executeBindings.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullProgress(FullPageProgressBarBinding FullProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean tsUeViewModelFullPageProgressVisibilityGet = null;
        int tsUeViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel tsUeViewModel = mTsUeViewModel;
        boolean tsUeViewModelFullPageProgressVisibilityGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> tsUeViewModelFullPageProgressVisibility = null;

        // 0x19 combines the field-change, view-model and full-invalidate bits, the only causes
        // that can change visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            if (tsUeViewModel != null) {
                // read tsUeViewModel.fullPageProgressVisibility
                tsUeViewModelFullPageProgressVisibility = tsUeViewModel.getFullPageProgressVisibility();
            }
            // Registers slot 0 on the current field, moving the listener when the view model
            // changes and dropping it when the field is null.
            updateRegistration(0, tsUeViewModelFullPageProgressVisibility);


            if (tsUeViewModelFullPageProgressVisibility != null) {
                // read tsUeViewModel.fullPageProgressVisibility.get()
                tsUeViewModelFullPageProgressVisibilityGet = tsUeViewModelFullPageProgressVisibility.get();
            }
            // read safeUnbox(tsUeViewModel.fullPageProgressVisibility.get())
            tsUeViewModelFullPageProgressVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(
                    tsUeViewModelFullPageProgressVisibilityGet);
            if ((dirtyFlags & 0x19L) != 0) {
                if (tsUeViewModelFullPageProgressVisibilityGet1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read tsUeViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
            tsUeViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = ((tsUeViewModelFullPageProgressVisibilityGet1) ? android.view.View.VISIBLE
                    : android.view.View.GONE);
        }
        // Example: a field holding true gives View.VISIBLE; a null view model, null field or null
        // value unboxes to false and gives View.GONE, hiding the progress layout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.fullProgress.getRoot()
                    .setVisibility(tsUeViewModelFullPageProgressVisibilityViewVISIBLEViewGONE);
        }
        // The children are flushed after this binding's own work, so their pending bindings run in
        // the same pass.
        executeBindingsOn(submitInfoCard);
        executeBindingsOn(fullProgress);
    }

}
