/*
 * Binds the unavailability detail screen: a date string and an UnAvailabilityEntity come in
 * through the setters or setVariable, each setter sets a dirty bit and requests a rebind, and
 * executeBindings later turns those bits into text and visibility on the date, workday, remark,
 * repeat, ends-on and past-job views. The included app bar is a child binding whose changes and
 * pending work are folded into this one and executed after this binding's own views. mDirtyFlags
 * is the state shared by the setters, onFieldChange and executeBindings, always touched under
 * synchronized(this); its low bits mark inputs (0x1 app bar, 0x2 date, 0x4 entity, 0x10 full
 * refresh) and its higher bits record which way conditions went inside one pass.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.data.model.db.UnAvailabilityEntity;
import com.zoho.workerly.util.ConstantsUtil;

public class UnavailabilityDetailFragBindingImpl extends UnavailabilityDetailFragBinding {

    /**
     * Slot plan for mapBindings: 27 slots in all, with the root in slot 0 including app_bar_layout
     * into slot 21, so the app bar's binding object arrives as bindings[21] rather than as a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {21},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout});
        // Views that have an id but no bound expression get slots 22 to 26, so the base class
        // receives references to them, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.tag_img_view, 22);
        sViewsWithIds.put(com.zoho.workerly.R.id.time_img_view, 23);
        sViewsWithIds.put(com.zoho.workerly.R.id.unavailable_tag, 24);
        sViewsWithIds.put(com.zoho.workerly.R.id.timeRangeTxtView, 25);
        sViewsWithIds.put(com.zoho.workerly.R.id.time_duration_txt_view, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the inflated tree under root once, filling a 27-element array indexed by slot number,
     * and hands it to the private constructor, which casts each slot into the matching base-class
     * field.
     */
    public UnavailabilityDetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UnavailabilityDetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, the app bar binding, which
        // onFieldChange knows as local field 0. The cast slots must follow the base-class
        // constructor's parameter order exactly, since each array entry is cast and stored without
        // any check of which view it really is.
        super(bindingComponent, root, 1
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included app bar as a child, so its binding state is tied to this
        // binding's invalidation and execution.
        setContainedBinding(this.appBarWithElevation);
        // Each bound view's tag is reset to null once the view has been found and stored; the
        // ids-only views in slots 22 to 26 keep theirs.
        this.dateTxtView.setTag(null);
        this.friTxtView.setTag(null);
        // Slot 0 is the root RelativeLayout; it has no public field, only this private reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monTxtView.setTag(null);
        this.pastJobLable.setTag(null);
        this.remarksImgView.setTag(null);
        this.remarksLableTxtView.setTag(null);
        this.remarksTxtView.setTag(null);
        this.repeatEndsOnImgView.setTag(null);
        this.repeatEndsOnLableTxtView.setTag(null);
        this.repeatEndsOnTxtView.setTag(null);
        this.repeatImgView.setTag(null);
        this.repeatsLableTxtView.setTag(null);
        this.repeatsTxtView.setTag(null);
        this.satTxtView.setTag(null);
        this.sunTxtView.setTag(null);
        this.thuTxtView.setTag(null);
        this.tueTxtView.setTag(null);
        this.vertiDiv.setTag(null);
        this.wedTxtView.setTag(null);
        this.workdaysLableTxtView.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind; the field
        // initializer's all-ones value is replaced before any pass can run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, the bit that every input mask in executeBindings contains
     * (0x12 and 0x14), so the next pass recomputes every view; the app bar is invalidated as well
     * so it refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        appBarWithElevation.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included app bar has work queued; the app
     * bar check is needed because its own changes only set bit 0x1 here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 9 is the date string, 28 the entity and 8 the ConstantsUtil.
     * Any other id returns false so the caller can tell the variable does not belong to this
     * layout, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDateIs((String) variable);
        }
        else if (28 == variableId) {
            setUEntity((UnAvailabilityEntity) variable);
        }
        else if (8 == variableId) {
            setConstantsUtil((ConstantsUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only in mask 0x12, which drives dateTxtView alone, so a new date never
     * rewrites the entity views; repeated calls before the pass collapse into one rebind because
     * the bits are ORed.
     */
    @Override
    public void setDateIs(@Nullable String DateIs) {
        this.mDateIs = DateIs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUEntity(@Nullable UnAvailabilityEntity UEntity) {
        this.mUEntity = UEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setConstantsUtil(@Nullable ConstantsUtil ConstantsUtil) {
        this.mConstantsUtil = ConstantsUtil;
    }

    /**
     * Only local field 0, the app bar binding, is observed. A change it reports sets bit 0x1, and
     * returning true asks for a rebind. Bit 0x1 gates none of this binding's own views, so its
     * only effect is that hasPendingBindings turns true and a pass runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the catch-all that a child reports when all of its properties changed; any
     * other id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them inside one lock, so a setter that runs during the pass
     * marks a fresh pass instead of being lost; everything after this works on the local copy and
     * on fields read once into locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateIs = mDateIs;
        com.zoho.workerly.data.model.db.UnAvailabilityEntity uEntity = mUEntity;
        java.lang.String viewPagerUtilConvertStringDateToInTextDateDateIsDateFormat = null;
        boolean viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatJavaLangObjectNull = false;
        boolean viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetStartDate = false;
        java.lang.String androidResourcesGetStringRepeatsTxtViewAndroidStringNone = null;
        boolean uEntityEndDateJavaLangObjectNull = false;
        java.lang.String uEntityStartDate = null;
        java.lang.String uEntityWorkdays = null;
        boolean uEntityRepeatJavaLangObjectNull = false;
        java.lang.String uEntityEndDate = null;
        java.lang.String uEntityRepeat = null;
        java.lang.String uEntityNotes = null;
        boolean uEntityRepeatJavaLangObjectNull2 = false;
        boolean uEntityEndDateJavaLangObjectNull2 = false;
        int uEntityEndDateJavaLangObjectNullVISIBLEGONE = 0;
        java.lang.String viewPagerUtilConvertStringDateToInTextDateUEntityEndDateEndDateFormat = null;
        boolean viewPagerUtilConvertStringDateToInTextDateUEntityEndDateJavaLangObjectNull = false;
        boolean viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetEndDate = false;
        int uEntityNotesJavaLangObjectNullVISIBLEINVISIBLE = 0;
        boolean uEntityNotesJavaLangObjectNull = false;
        int uEntityRepeatJavaLangObjectNull2VISIBLEGONE = 0;
        java.lang.String viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatDateIsNull = null;
        boolean uEntityWorkdaysJavaLangObjectNull = false;
        java.lang.String uEntityEndDate2 = null;
        int uEntityWorkdaysJavaLangObjectNullVISIBLEGONE = 0;
        boolean uEntityRepeatJavaLangObjectNullUEntityEndDateJavaLangObjectNullBooleanFalse = false;
        boolean uEntityEndDateNullIsTodayOrPastDateUEntityStartDate = false;
        boolean isTodayOrPastDateUEntityStartDateIsTodayOrPastDateUEntityEndDate = false;
        boolean pastJobLableVisible = false;
        int pastJobLableVISIBLEGONE = 0;

        // Date group, run on a new date or on a full refresh. The string is converted with pattern
        // yyyy-MM-dd; when the conversion returns null the view gets an empty string, so a failed
        // conversion blanks the text instead of passing null to setText.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read AppExtensionsFuncsKt.convertStringDateToInTextDate(dateIs, "yyyy-MM-dd")
                    viewPagerUtilConvertStringDateToInTextDateDateIsDateFormat = com.zoho.workerly.util.AppExtensionsFuncsKt.convertStringDateToInTextDate(dateIs, "yyyy-MM-dd");
                // read (convertStringDateToInTextDate(dateIs, "yyyy-MM-dd")) == (null)
                viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatJavaLangObjectNull = (viewPagerUtilConvertStringDateToInTextDateDateIsDateFormat) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                if (viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatJavaLangObjectNull) {
                        viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatDateIsNull = "";
                }
                else {
                        viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatDateIsNull = viewPagerUtilConvertStringDateToInTextDateDateIsDateFormat;
                }
        }
        // Entity group. With a null entity the four getters are skipped and every field stays
        // null, so each null test below falls to its empty case.
        if ((dirtyFlags & 0x14L) != 0) {



                if (uEntity != null) {
                    // read uEntity.workdays
                    uEntityWorkdays = uEntity.getWorkdays();
                    // read uEntity.notes
                    uEntityNotes = uEntity.getNotes();
                    // read uEntity.repeat
                    uEntityRepeat = uEntity.getRepeat();
                    // read uEntity.endDate
                    uEntityEndDate = uEntity.getEndDate();
                }


                // read (uEntity.workdays) != (null)
                uEntityWorkdaysJavaLangObjectNull = (uEntityWorkdays) != (null);
                // read (uEntity.notes) != (null)
                uEntityNotesJavaLangObjectNull = (uEntityNotes) != (null);
                // read (uEntity.repeat) != (null)
                uEntityRepeatJavaLangObjectNull = (uEntityRepeat) != (null);
                // read (uEntity.repeat) == (null)
                uEntityRepeatJavaLangObjectNull2 = (uEntityRepeat) == (null);


                    // read AppExtensionsFuncsKt.convertStringDateToInTextDate(uEntity.endDate, "yyyy-MM-dd")
                    viewPagerUtilConvertStringDateToInTextDateUEntityEndDateEndDateFormat = com.zoho.workerly.util.AppExtensionsFuncsKt.convertStringDateToInTextDate(uEntityEndDate, "yyyy-MM-dd");
                // read (uEntity.endDate) == (null)
                uEntityEndDateJavaLangObjectNull2 = (uEntityEndDate) == (null);
            // The bits set here and below record which way each condition went. Some of them
            // decide whether later, dependent expressions are computed at all: 0x40000 for a
            // present repeat, 0x1000000 for a missing end date, and 0x80 and 0x4000 further down.
            // These bits must be set before the blocks that test them.
            if((dirtyFlags & 0x14L) != 0) {
                if(uEntityWorkdaysJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(uEntityNotesJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(uEntityRepeatJavaLangObjectNull) {
                        // Setting 0x40000 when repeat is present lets the later block re-read
                        // endDate, which only the ends-on rule needs and only when repeat exists.
                        dirtyFlags |= 0x40040L;
                }
                else {
                        dirtyFlags |= 0x20020L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(uEntityRepeatJavaLangObjectNull2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                // 0x1000000 marks a missing end date; it later triggers
                // isTodayOrPastDate(startDate) for the first half of the past-job rule.
                if(uEntityEndDateJavaLangObjectNull2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                    // read (convertStringDateToInTextDate(uEntity.endDate, "yyyy-MM-dd")) == (null)
                    viewPagerUtilConvertStringDateToInTextDateUEntityEndDateJavaLangObjectNull = (viewPagerUtilConvertStringDateToInTextDateUEntityEndDateEndDateFormat) == (null);

                // read (uEntity.workdays) != (null) ? View.VISIBLE : View.GONE
                uEntityWorkdaysJavaLangObjectNullVISIBLEGONE = ((uEntityWorkdaysJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (uEntity.notes) != (null) ? View.VISIBLE : View.INVISIBLE
                uEntityNotesJavaLangObjectNullVISIBLEINVISIBLE = ((uEntityNotesJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (uEntity.repeat) != (null) ? View.VISIBLE : View.GONE
                uEntityRepeatJavaLangObjectNull2VISIBLEGONE = ((uEntityRepeatJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The ends-on text uses the same yyyy-MM-dd conversion as the header date, and it too
            // falls back to an empty string when the conversion returns null.
            if((dirtyFlags & 0x14L) != 0) {
                if(viewPagerUtilConvertStringDateToInTextDateUEntityEndDateJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if (viewPagerUtilConvertStringDateToInTextDateUEntityEndDateJavaLangObjectNull) {
                        viewPagerUtilConvertStringDateToInTextDateUEntityEndDateEndDateFormat = "";
                }
        }
        // Repeat text is the repeat value itself, or the localized @string/none read from
        // repeatsTxtView's resources when repeat is null; it is then shown only if repeat is
        // present, since the same null test hides the row.
        if ((dirtyFlags & 0x14L) != 0) {
                // read (uEntity.repeat) == (null) ? @string/none : uEntity.repeat
                androidResourcesGetStringRepeatsTxtViewAndroidStringNone = ((uEntityRepeatJavaLangObjectNull2) ? (repeatsTxtView.getResources().getString(com.zoho.workerly.R.string.none)) : (uEntityRepeat));
        }
        // Second stage, run only when an earlier branch asked for it: the missing-end-date bit
        // asks for the start date test, and the repeat-present bit asks for the end date null
        // test.
        if ((dirtyFlags & 0x1040000L) != 0) {
            if((dirtyFlags & 0x1000000L) != 0) {

                    if (uEntity != null) {
                        // read uEntity.startDate
                        uEntityStartDate = uEntity.getStartDate();
                    }
                        // read AppExtensionsFuncsKt.isTodayOrPastDate(uEntity.startDate)
                        viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetStartDate = com.zoho.workerly.util.AppExtensionsFuncsKt.isTodayOrPastDate(uEntityStartDate);
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetStartDate) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Reads endDate again into a separate local because this stage does not depend on the
            // block that read it first; the result feeds only the ends-on visibility.
            if((dirtyFlags & 0x40000L) != 0) {

                    if (uEntity != null) {
                        // read uEntity.endDate
                        uEntityEndDate2 = uEntity.getEndDate();
                    }
                        // read (uEntity.endDate) != (null)
                        uEntityEndDateJavaLangObjectNull = (uEntityEndDate2) != (null);
            }
        }
        // The ends-on row is visible only when repeat and endDate are both present: a repeating
        // entry with an end date shows it, while a one-off entry with an end date keeps it GONE.
        // The first half of the past-job rule is true only when endDate is null and startDate is
        // today or earlier.
        if ((dirtyFlags & 0x14L) != 0) {
                // read (uEntity.repeat) != (null) ? (uEntity.endDate) != (null) : (false)
                uEntityRepeatJavaLangObjectNullUEntityEndDateJavaLangObjectNullBooleanFalse = ((uEntityRepeatJavaLangObjectNull) ? (uEntityEndDateJavaLangObjectNull) : (false));
                // read (uEntity.endDate) == (null) ? isTodayOrPastDate(uEntity.startDate) : (false)
                uEntityEndDateNullIsTodayOrPastDateUEntityStartDate = ((uEntityEndDateJavaLangObjectNull2) ? (viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetStartDate) : (false));
            if((dirtyFlags & 0x14L) != 0) {
                if(uEntityRepeatJavaLangObjectNullUEntityEndDateJavaLangObjectNullBooleanFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                // When the first half is false, 0x80 asks for the second half, both dates today or
                // earlier, to be evaluated below; when it is true, that work is skipped.
                if(uEntityEndDateNullIsTodayOrPastDateUEntityStartDate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (uEntity.repeat != null && uEntity.endDate != null) ? View.VISIBLE : View.GONE
                uEntityEndDateJavaLangObjectNullVISIBLEGONE = ((uEntityRepeatJavaLangObjectNullUEntityEndDateJavaLangObjectNullBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached whenever the first half was false, including every entry with an end date; the
        // start date is tested here because the earlier test ran only for a missing end date.
        if ((dirtyFlags & 0x80L) != 0) {

                if (uEntity != null) {
                    // read uEntity.startDate
                    uEntityStartDate = uEntity.getStartDate();
                }
                // read AppExtensionsFuncsKt.isTodayOrPastDate(uEntity.startDate)
                viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetStartDate = com.zoho.workerly.util.AppExtensionsFuncsKt.isTodayOrPastDate(uEntityStartDate);
                if(viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetStartDate) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // The end date is tested only when the start is today or earlier, so
        // isTodayOrPastDate(endDate) is never called for an entry that starts in the future.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (uEntity != null) {
                    // read uEntity.endDate
                    uEntityEndDate2 = uEntity.getEndDate();
                }
                // read AppExtensionsFuncsKt.isTodayOrPastDate(uEntity.endDate)
                viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetEndDate = com.zoho.workerly.util.AppExtensionsFuncsKt.isTodayOrPastDate(uEntityEndDate2);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read isTodayOrPastDate(uEntity.startDate) ? isTodayOrPastDate(uEntity.endDate) : (false)
                isTodayOrPastDateUEntityStartDateIsTodayOrPastDateUEntityEndDate = ((viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetStartDate) ? (viewPagerUtilConstantsUtilIsTodayOrPastDateUEntityGetEndDate) : (false));
        }
        // Example: start yesterday and end tomorrow give first half false (an end exists), start
        // past true and end past false, so the label is GONE; with the end also yesterday it
        // becomes VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                // the job is past when it started and has no end date, or when both start and end are past
                pastJobLableVisible = ((uEntityEndDateNullIsTodayOrPastDateUEntityStartDate) ? (true) : (isTodayOrPastDateUEntityStartDateIsTodayOrPastDateUEntityEndDate));
            if((dirtyFlags & 0x14L) != 0) {
                if(pastJobLableVisible) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read (pastJobLableVisible) ? (View.VISIBLE) : (View.GONE)
                pastJobLableVISIBLEGONE = ((pastJobLableVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after every value is computed, each group behind the same mask
        // that computed it, so a date-only change (0x2) never touches the entity views.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxtView, viewPagerUtilConvertStringDateToInTextDateDateIsDateFormatDateIsNull);
        }
        // The seven day labels, the divider and the workdays label share one visibility, based on
        // workdays being non-null. The remarks use INVISIBLE rather than GONE, so their space
        // stays reserved when notes are missing.
        if ((dirtyFlags & 0x14L) != 0) {

            this.friTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.monTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.pastJobLable.setVisibility(pastJobLableVISIBLEGONE);
            this.remarksImgView.setVisibility(uEntityNotesJavaLangObjectNullVISIBLEINVISIBLE);
            this.remarksLableTxtView.setVisibility(uEntityNotesJavaLangObjectNullVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksTxtView, uEntityNotes);
            this.remarksTxtView.setVisibility(uEntityNotesJavaLangObjectNullVISIBLEINVISIBLE);
            this.repeatEndsOnImgView.setVisibility(uEntityEndDateJavaLangObjectNullVISIBLEGONE);
            this.repeatEndsOnLableTxtView.setVisibility(uEntityEndDateJavaLangObjectNullVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatEndsOnTxtView, viewPagerUtilConvertStringDateToInTextDateUEntityEndDateEndDateFormat);
            this.repeatEndsOnTxtView.setVisibility(uEntityEndDateJavaLangObjectNullVISIBLEGONE);
            this.repeatImgView.setVisibility(uEntityRepeatJavaLangObjectNull2VISIBLEGONE);
            this.repeatsLableTxtView.setVisibility(uEntityRepeatJavaLangObjectNull2VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatsTxtView, androidResourcesGetStringRepeatsTxtViewAndroidStringNone);
            this.repeatsTxtView.setVisibility(uEntityRepeatJavaLangObjectNull2VISIBLEGONE);
            this.satTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.sunTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.thuTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.tueTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.vertiDiv.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.wedTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
            this.workdaysLableTxtView.setVisibility(uEntityWorkdaysJavaLangObjectNullVISIBLEGONE);
        }
        // The included app bar's pending bindings run last, after this binding's own views are
        // set.
        executeBindingsOn(appBarWithElevation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
