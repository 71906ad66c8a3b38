/*
 * Holds timesheet rows as an untyped value alongside a typed list. When the caller passes only
 * trow, the typed list is filled from the untyped one through listParser.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.listParser

@JsonClass(generateAdapter = true)
public class TimeSheetsList(
    public val trow: Any? = null,
    // Parsed from the raw rows unless given explicitly
    public val parsedTRow: List<TRow>? = if (trow != null) {
        listParser(trow, TRow::class.java)
    } else {
        null
    }
) {

    // Only trow is printed, though equals and hashCode also compare parsedTRow.
    override fun toString(): String = "TimeSheetsList(trow=$trow)"
public override fun equals(other: Any?): Boolean {
if (this === other) {
return true;
        }
val otherImpl = other as? TimeSheetsList ?: return false
if (trow != otherImpl.trow) {
return false;
        }
if (parsedTRow != otherImpl.parsedTRow) {
return false;
        }
return true;
    }

    override fun hashCode(): Int {
        var result = trow?.hashCode() ?: 0
        result = result * 31 + (parsedTRow?.hashCode() ?: 0)
        return result
    }
}
