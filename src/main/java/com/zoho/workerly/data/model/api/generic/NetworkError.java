/*
 * Lists the five network failure kinds, with ENTRIES wrapping values() as a Kotlin EnumEntries
 * list.
 */
package com.zoho.workerly.data.model.api.generic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkError {
    DISCONNECTED,
    BAD_URL,
    SOCKET_TIMEOUT,
    UNKNOWN,
    INVALID_TICKET;

    NetworkError() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
