/*
 * Binds one schedule record to a list row: the job name and client name go into two text views,
 * and a label is shown only when the record's status equals "Invited", ignoring case. The
 * constructor turns the inflated view tree into a 29-slot array through mapBindings and the static
 * id table, passes the slots to the superclass, and then calls invalidateAll to schedule the first
 * bind. setSEntity stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes a snapshot of mDirtyFlags under the object lock and writes only the views whose bits
 * are set. Bit 0x2, set only by invalidateAll, also writes two fixed bracketed resource strings.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class ScheduleTimeItemBindingImpl extends ScheduleTimeItemBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 5 to 28. These views
        // have ids but no bound values; the lower slots are filled by mapBindings from the root
        // and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blue_dot, 5);
        sViewsWithIds.put(R.id.timeRangeTxtView, 6);
        sViewsWithIds.put(R.id.shift_lable_txt_view, 7);
        sViewsWithIds.put(R.id.sep_dot, 8);
        sViewsWithIds.put(R.id.workedHrsTxtView, 9);
        sViewsWithIds.put(R.id.mid_detail_layout, 10);
        sViewsWithIds.put(R.id.job_date_txt_view, 11);
        sViewsWithIds.put(R.id.workdays_base_layout, 12);
        sViewsWithIds.put(R.id.sun_txt_view, 13);
        sViewsWithIds.put(R.id.mon_txt_view, 14);
        sViewsWithIds.put(R.id.tue_txt_view, 15);
        sViewsWithIds.put(R.id.wed_txt_view, 16);
        sViewsWithIds.put(R.id.thu_txt_view, 17);
        sViewsWithIds.put(R.id.fri_txt_view, 18);
        sViewsWithIds.put(R.id.sat_txt_view, 19);
        sViewsWithIds.put(R.id.sun_txt_view_2, 20);
        sViewsWithIds.put(R.id.mon_txt_view_2, 21);
        sViewsWithIds.put(R.id.tue_txt_view_2, 22);
        sViewsWithIds.put(R.id.wed_txt_view_2, 23);
        sViewsWithIds.put(R.id.thu_txt_view_2, 24);
        sViewsWithIds.put(R.id.fri_txt_view_2, 25);
        sViewsWithIds.put(R.id.sat_txt_view_2, 26);
        sViewsWithIds.put(R.id.blank_space, 27);
        sViewsWithIds.put(R.id.schedule_verti_div, 28);
    }
    /**
     * All bits start set, so hasPendingBindings reports work even before the constructor runs
     * invalidateAll, which then replaces the value with 0x2. Bit 0x1 means the record changed and
     * bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ScheduleTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, indexes 0 to 28. It must exceed every index in sViewsWithIds and
        // every tagged index, or mapBindings has no room for the view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ScheduleTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[28]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these bound views, so the views are left
        // with no tag once they are mapped.
        this.clientNameTxtView.setTag(null);
        this.jobNameTxtView.setTag(null);
        this.nextDayHint.setTag(null);
        this.pfaTxtView.setTag(null);
        this.scheduleBaseLayout.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the bracketed strings are written even if
        // setSEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops a pending 0x1. That costs nothing,
                // because executeBindings tests 0x3, so 0x2 alone redoes the record-based views as
                // well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any set bit until executeBindings clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the sEntity variable, and the same id is passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setSEntity((com.zoho.workerly.data.model.db.SchedulesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSEntity(@Nullable com.zoho.workerly.data.model.db.SchedulesEntity SEntity) {
        // A null record is accepted. The next bind then writes null names and hides the label.
        this.mSEntity = SEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Several setSEntity calls before the rebind runs are merged, because each one only ORs
        // bit 0x1 into the flags, and a single executeBindings then writes the latest record.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setSEntity that arrives while views are
            // being written sets a new bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sEntityStatus = null;
        java.lang.String sEntityJobName = null;
        com.zoho.workerly.data.model.db.SchedulesEntity SEntity = mSEntity;
        boolean sEntityStatusEqualsInvited = false;
        java.lang.String sEntityClientName = null;
        int pfaTxtViewVISIBLEPfaTxtViewGONE = 0;

        // True for bit 0x1 (record changed) or bit 0x2 (full invalidation). For example, flags 0x2
        // give 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all three strings stay null and sEntityStatusEqualsInvited
                // stays false.
                if (SEntity != null) {
                    // read sEntity.jobName
                    sEntityJobName = SEntity.getJobName();
                    // read sEntity.status
                    sEntityStatus = SEntity.getStatus();
                    // read sEntity.clientName
                    sEntityClientName = SEntity.getClientName();
                }


                // A null status is never compared, so it counts as not invited. "INVITED" and
                // "invited" both match.
                if (sEntityStatus != null) {
                    // read sEntity.status.equalsIgnoreCase(Invited)
                    sEntityStatusEqualsInvited = sEntityStatus.equalsIgnoreCase("Invited");
                }
            // The branch bits 0x8 and 0x4 are set only on the local copy; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(sEntityStatusEqualsInvited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read sEntity.status.equalsIgnoreCase(Invited) ? VISIBLE : GONE
                pfaTxtViewVISIBLEPfaTxtViewGONE = ((sEntityStatusEqualsInvited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Written together so that the names and the label's visibility always come from the same
        // record.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameTxtView, sEntityClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobNameTxtView, sEntityJobName);
            this.pfaTxtView.setVisibility(pfaTxtViewVISIBLEPfaTxtViewGONE);
        }
        // Only invalidateAll sets 0x2, so these fixed strings are not rewritten on a plain
        // setSEntity call.
        if ((dirtyFlags & 0x2L) != 0) {

            // The text is the resource string wrapped in parentheses and looked up through the
            // view's own Resources, so it follows the current locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDayHint, "(" +nextDayHint.getResources().getString(R.string.next_day) + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pfaTxtView, "(" +pfaTxtView.getResources().getString(R.string.job_offers) + ")");
        }
    }
}
