/*
 * Lists five widget error cases, with UNKNOWN last; $ENTRIES keeps them in declaration order.
 */
package com.zoho.workerly.ui.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetError {
    NO_INTERNET,
    NOT_SIGNED_IN,
    NO_SHIFTS,
    TEMP_INACTIVE,
    UNKNOWN;

    private static final EnumEntries<WidgetError> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
