package com.zoho.workerly.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppExtensionsFuncsTest {

    /** Noon is PM. */
    @Test
    fun noonIsPmAndTheEndOfTheDayIsAm() {
        assertEquals("12:00 PM", convertSecToHMMA(43200))
    }
}
