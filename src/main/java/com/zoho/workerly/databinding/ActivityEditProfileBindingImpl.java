/*
 * Connects the edit-profile layout to a ProfileViewModel and a Boolean flag. With the flag true,
 * the text-input layouts and the profile-picture area show, while the content layout and the list
 * are hidden. With the flag false or null, the reverse holds. An observable boolean on the model
 * shows or hides the included progress layout. Setters and field-change callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes the flags, recomputes
 * only the groups whose mask bits are set (0x15 for progress, 0x18 for the edit/display split),
 * applies the visibilities and finally runs the included binding.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots; the single included progress layout sits under the root view at index 0
        // and its binding goes to slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"full_page_progress_bar"},
            new int[] {13},
            new int[] {com.zoho.workerly.R.layout.full_page_progress_bar});
        // Maps view ids to slots 14 to 29; the constructor's casts index the array by these same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.base_app_bar, 14);
        sViewsWithIds.put(com.zoho.workerly.R.id.base_toolbar, 15);
        sViewsWithIds.put(com.zoho.workerly.R.id.tpic, 16);
        sViewsWithIds.put(com.zoho.workerly.R.id.tname_tv, 17);
        sViewsWithIds.put(com.zoho.workerly.R.id.tdesignation_tv, 18);
        sViewsWithIds.put(com.zoho.workerly.R.id.edit_profile_base_layout, 19);
        sViewsWithIds.put(com.zoho.workerly.R.id.first_name, 20);
        sViewsWithIds.put(com.zoho.workerly.R.id.last_name, 21);
        sViewsWithIds.put(com.zoho.workerly.R.id.experience, 22);
        sViewsWithIds.put(com.zoho.workerly.R.id.skill_set, 23);
        sViewsWithIds.put(com.zoho.workerly.R.id.street, 24);
        sViewsWithIds.put(com.zoho.workerly.R.id.state, 25);
        sViewsWithIds.put(com.zoho.workerly.R.id.city, 26);
        sViewsWithIds.put(com.zoho.workerly.R.id.zip_code, 27);
        sViewsWithIds.put(com.zoho.workerly.R.id.country, 28);
        sViewsWithIds.put(com.zoho.workerly.R.id.temp_profile_pic, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Kept here and not in the parent class, since its visibility is bound here but callers get no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 must equal the slot count given to sIncludes, or the included binding and
        // id-mapped views would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the model's observable (0) and the included binding (1). Casts
        // follow the parent's parameter order, so an input and its layout come from unrelated
        // slots, for example the city input from 26 and its layout from 8.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Tags are cleared on each view whose visibility this class binds, before setRootTag tags
        // the root with this binding.
        this.cityLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.experienceLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        // Makes this binding the container of the included progress binding, so its rebind
        // requests are handled through this one.
        setContainedBinding(this.homePageFullProgress);
        this.lastNameLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.prRecyclerView.setTag(null);
        this.skillSetLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.streetLayout.setTag(null);
        this.tempProfilePicBaseLayout.setTag(null);
        this.zipCodeLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute both visibility groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x15 and 0x18, so a full invalidation recomputes
                // progress visibility and the edit/display split.
                mDirtyFlags = 0x10L;
        }
        homePageFullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the included binding, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homePageFullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 (model) and 26 (flag) are the same ones the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setProfileViewModel((com.zoho.workerly.ui.profile.ProfileViewModel) variable);
        }
        else if (26 == variableId) {
            setToShowEditViewBool((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.zoho.workerly.ui.profile.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x4 is only in mask 0x15, so a new model re-reads progress visibility but leaves the
            // edit/display split alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setToShowEditViewBool(@Nullable Boolean ToShowEditViewBool) {
        this.mToShowEditViewBool = ToShowEditViewBool;
        synchronized(this) {
            // 0x8 is only in mask 0x18, so changing the flag recomputes the edit/display views but
            // not the progress layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomePageFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ProfileViewModelFullPageProgressVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids are ignored.
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePageFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding HomePageFullProgress, int fieldId) {
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset happen under the lock, so bits set by changes that arrive during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.workerly.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.Boolean profileViewModelFullPageProgressVisibilityGet = null;
        java.lang.Boolean toShowEditViewBool = mToShowEditViewBool;
        androidx.databinding.ObservableField<java.lang.Boolean> profileViewModelFullPageProgressVisibility = null;
        int toShowEditViewBoolViewGONEViewVISIBLE = 0;
        int toShowEditViewBoolViewVISIBLEViewGONE = 0;
        boolean profileViewModelFullPageProgressVisibilityGetBoolean = false;
        boolean toShowEditViewBoolean = false;

        // Example: a first pass after invalidateAll has flags 0x10, so 0x10 & 0x15 is nonzero and
        // the progress visibility is computed.
        if ((dirtyFlags & 0x15L) != 0) {



                // A null model leaves the observable null, so updateRegistration(0, null) removes
                // the old listener and safeUnbox(null) yields false, hiding the progress layout.
                if (profileViewModel != null) {
                    // read profileViewModel.fullPageProgressVisibility
                    profileViewModelFullPageProgressVisibility = profileViewModel.getFullPageProgressVisibility();
                }
                updateRegistration(0, profileViewModelFullPageProgressVisibility);


                if (profileViewModelFullPageProgressVisibility != null) {
                    // read profileViewModel.fullPageProgressVisibility.get()
                    profileViewModelFullPageProgressVisibilityGet = profileViewModelFullPageProgressVisibility.get();
                }
                // read safeUnbox(profileViewModel.fullPageProgressVisibility.get())
                profileViewModelFullPageProgressVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelFullPageProgressVisibilityGet);
            // These extra bits are written to the local copy only and not read again afterwards.
            if((dirtyFlags & 0x15L) != 0) {
                if(profileViewModelFullPageProgressVisibilityGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read profileViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
                profileViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = ((profileViewModelFullPageProgressVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a flag of true gives VISIBLE for the input layouts and the picture area but
        // GONE for the content layout and list; a null flag unboxes to false and gives the
        // reverse.
        if ((dirtyFlags & 0x18L) != 0) {


                // read safeUnbox(toShowEditViewBool)
                toShowEditViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(toShowEditViewBool);
            // Like the bits set above, these two pairs are written to the local copy and not read
            // later.
            if((dirtyFlags & 0x18L) != 0) {
                if(toShowEditViewBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(toShowEditViewBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read toShowEditViewBool ? View.GONE : View.VISIBLE
                toShowEditViewBoolViewGONEViewVISIBLE = ((toShowEditViewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read toShowEditViewBool ? View.VISIBLE : View.GONE
                toShowEditViewBoolViewVISIBLEViewGONE = ((toShowEditViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two results are complementary, so the edit inputs and the display content are never
        // shown at the same time.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cityLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.countryLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.experienceLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.firstNameLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.lastNameLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(toShowEditViewBoolViewGONEViewVISIBLE);
            this.prRecyclerView.setVisibility(toShowEditViewBoolViewGONEViewVISIBLE);
            this.skillSetLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.stateLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.streetLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.tempProfilePicBaseLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
            this.zipCodeLayout.setVisibility(toShowEditViewBoolViewVISIBLEViewGONE);
        }
        // Visibility is set on the included layout's root view, as the included binding is not
        // itself a view.
        if ((dirtyFlags & 0x15L) != 0) {

            this.homePageFullProgress.getRoot().setVisibility(profileViewModelFullPageProgressVisibilityViewVISIBLEViewGONE);
        }
        // The included binding is executed last so that its own pending changes apply in this same
        // pass.
        executeBindingsOn(homePageFullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.fullPageProgressVisibility
        flag 1 (0x2L): HomePageFullProgress
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): toShowEditViewBool
        flag 4 (0x10L): null
        flag 5 (0x20L): View.VISIBLE
        flag 6 (0x40L): View.VISIBLE
        flag 7 (0x80L): View.GONE
        flag 8 (0x100L): View.VISIBLE
        flag 9 (0x200L): View.GONE
        flag 10 (0x400L): View.GONE
    flag mapping end*/
}
