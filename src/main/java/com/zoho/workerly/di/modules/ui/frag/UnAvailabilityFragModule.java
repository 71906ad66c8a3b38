package com.zoho.workerly.di.modules.ui.frag;

import com.zoho.workerly.data.model.api.unavailability.DateWrapper;
import com.zoho.workerly.ui.unavailability.UnAvailabilityRecyclerViewAdapter;

import dagger.Module;
import dagger.Provides;

/*
* Class used for dependency injection purpose for Dagger creators UnAvailabilityFrag
* */

@Module
public final class UnAvailabilityFragModule {
    /**
     * No scope annotation, so each request gets a fresh adapter.
     */
    @Provides
    public final UnAvailabilityRecyclerViewAdapter giveUnAvailabilityRecyclerViewAdapter() {
        return new UnAvailabilityRecyclerViewAdapter();
    }

    /**
     * Also unscoped, so every injection gets a separate DateWrapper.
     */
    @Provides
    public final DateWrapper giveDateWrapper() {
        // all fields take their default values
        return new DateWrapper();
    }
}
