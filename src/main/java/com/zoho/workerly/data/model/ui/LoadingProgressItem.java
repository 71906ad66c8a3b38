/*
 * SomeItem implementation with no fields or behaviour of its own.
 */
package com.zoho.workerly.data.model.ui;

import com.zoho.workerly.data.model.marker.SomeItem;

public final class LoadingProgressItem implements SomeItem {

    public LoadingProgressItem() {
    }
}
