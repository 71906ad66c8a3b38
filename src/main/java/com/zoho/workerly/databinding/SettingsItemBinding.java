package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

/**
 * Binding for the settings_item layout. It exposes the base ConstraintLayout, the label and the
 * shake feedback switch.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    /**
     * Inflates the settings item layout.
     *
     * @param inflater       The inflater which will be used to inflate the layout.
     * @param parent         The layout parent.
     * @param attachToParent Whether the layout should be attached to the parent.
     * @return Inflated {@code SettingsItemBinding} object.
     */
    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates the settings item layout.
     *
     * @param inflater       The inflater which will be used to inflate the layout.
     * @param parent         The layout parent.
     * @param attachToParent Whether the layout should be attached to the parent.
     * @param cmpnt          The component which will be used to bind the layout.
     * @return Inflated {@code SettingsItemBinding} object.
     */
    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                          @Nullable Object cmpnt) {
        // The cast holds only while R.layout.settings_item keeps this binding class. The parent is
        // still used for layout parameters when attachToParent is false.
        return (SettingsItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.settings_item, parent, attachToParent, cmpnt);
    }

    /**
     * Each view is assigned once here, and the final fields cannot be reassigned afterwards.
     */
    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout settingsBaseLayout, TextView settingsText, SwitchCompat shakeFeedbackSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.settingsBaseLayout = settingsBaseLayout;
        this.settingsText = settingsText;
        this.shakeFeedbackSwitch = shakeFeedbackSwitch;
    }

    public final ConstraintLayout settingsBaseLayout;
    public final TextView settingsText;
    public final androidx.appcompat.widget.SwitchCompat shakeFeedbackSwitch;

}
