/*
 * Concrete push notification binding that turns the avatar-visibility variable into a visibility
 * value on the avatar image. setAgentAvatarVisibility stores the value, sets dirty bit 0x1,
 * notifies listeners of property 3 and schedules a rebind, while invalidateAll sets 0x2 for a full
 * refresh. executeBindings copies and clears the mask under synchronized(this). When either bit is
 * set, it maps false or null to GONE and true to VISIBLE.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PushNotifItemBindingImpl extends PushNotifItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes. The ids here place the three views that have no expression in slots 2 to 4,
        // while the root (slot 0) and the avatar (slot 1) are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.notif_base_layout, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.notif_msg, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.notif_time, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PushNotifItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushNotifItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the only variable is a plain Boolean rather than an
        // observable object.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The avatar's layout tag is cleared once it is mapped, like the root's tag above.
        this.notifAgentAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 is replaced by the refresh bit, which
                // triggers the same avatar update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 3 is the id of the agentAvatarVisibility variable
        if (3 == variableId) {
            setAgentAvatarVisibility((Boolean) variable);
        }
        else {
            // Any id other than 3 returns false, which tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgentAvatarVisibility(@Nullable Boolean AgentAvatarVisibility) {
        // Stores the value first so that the scheduled pass reads it, then sets 0x1 and requests
        // that pass; notifyPropertyChanged(3) informs listeners of this property.
        this.mAgentAvatarVisibility = AgentAvatarVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single value.
        java.lang.Boolean agentAvatarVisibility = mAgentAvatarVisibility;
        int agentAvatarVisibilityViewVISIBLEViewGONE = 0;

        // 0x3 covers both a changed variable (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    // read agentAvatarVisibility
                    boolean agentAvatarVisibilityJavaLangBooleanFalse = false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(agentAvatarVisibility)
                    boolean androidxDatabindingViewDataBindingSafeUnboxAgentAvatarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(agentAvatarVisibility);


                    // safeUnbox turns null into false, so null and FALSE both give true here.
                    // Traced: null gives false, then GONE; TRUE gives true, then VISIBLE.
                    agentAvatarVisibilityJavaLangBooleanFalse = (androidxDatabindingViewDataBindingSafeUnboxAgentAvatarVisibility) == (false);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(agentAvatarVisibilityJavaLangBooleanFalse) {
                                dirtyFlags |= 0x4L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    agentAvatarVisibilityViewVISIBLEViewGONE = ((agentAvatarVisibilityJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is applied only when bit 0x1 or 0x2 was set; otherwise the avatar keeps its
        // current state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notifAgentAvatar.setVisibility(agentAvatarVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agentAvatarVisibility
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(agentAvatarVisibility) is false
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(agentAvatarVisibility) is true
    flag mapping end*/
}
