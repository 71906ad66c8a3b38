package com.zoho.workerly.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AppExtensionsFuncsTest {

    /** Noon is PM and the midnight that ends a day (1440 minutes) is AM, in seconds and in minutes alike. */
    @Test
    fun noonIsPmAndTheEndOfTheDayIsAm() {
        assertEquals("12:00 PM", convertSecToHMMA(43200))
        assertEquals("12:00 PM", convertMinsTohhmm(720))
        assertEquals("12:00 AM", convertMinsTohhmm(0))
        assertEquals("12:00 AM", convertMinsTohhmm(1440))
        assertEquals("1:00 AM", convertMinsTohhmm(1500))
    }

    /** Today's date is today at any time of the day; yesterday's is not. */
    @Test
    fun todaysDateIsTodayInTheUsersTimeZone() {
        val pattern = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        assertTrue(isDateTodayInUserTimeZone(LocalDate.now().format(pattern), "MM/dd/yyyy"))
        assertFalse(isDateTodayInUserTimeZone(LocalDate.now().minusDays(1).format(pattern), "MM/dd/yyyy"))
    }
}
