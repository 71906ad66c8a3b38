/*
 * Orders break slots by their start time in minutes, earliest first.
 */
package com.zoho.workerly.ui.multiplebreak

import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime

class BreakStartTimeComparator : Comparator<BreakStartEndTime> {
    override fun compare(item1: BreakStartEndTime?, item2: BreakStartEndTime?): Int {
        // Null slots throw through !!; compareValues then ranks a null start before any non-null
        // start.
        return compareValues(item1!!.breakStartTimeMin, item2!!.breakStartTimeMin)
    }
}
