/*
 * Exposes one observable flag for full-page progress visibility; it starts as true until code
 * elsewhere sets it otherwise.
 */
package com.zoho.workerly.ui.other.viewmodels;

import androidx.databinding.ObservableField;

import com.zoho.workerly.ui.base.BaseViewModel;

public final class GenericViewModel extends BaseViewModel {

    private ObservableField fullPageProgressVisibility = new ObservableField<>(true);

    public ObservableField getFullPageProgressVisibility() {
        return fullPageProgressVisibility;
    }

}
