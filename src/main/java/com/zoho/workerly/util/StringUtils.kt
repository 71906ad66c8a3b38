/*
 * Formats date strings as "day month year" using month names from resources, compares such
 * formatted dates, and converts "HH:mm" to 12-hour form and back. dateConverter keeps its parsed
 * parts and the loaded month names in object fields, which are shared by every call and
 * overwritten on each one. The month names are loaded from resources on first use. The inputs
 * "null" and "00:00" give placeholders rather than conversions.
 */
package com.zoho.workerly.util

import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate

object StringUtils
{
    // Fields are reassigned on every dateConverter call and keep no meaning between calls.
    private var formattedDate: String = ""
    private var month: String = ""
    private var day: String = ""
    private var year: String = ""
    // All twelve slots start null, which makes the check in dateConverter load the resource array
    // on first use.
    private var monthArray = arrayOfNulls<String>(12)
    fun dateConverter(date: String?): String
    {
        // The literal text "null" counts as missing, like a null or empty string, and the text
        // "null" is returned.
        if (date.isNullOrEmpty() || date == "null")
        {
            return "null"
        }
        else
        {
            try
            {
                formattedDate = ""
                // A '-' means year-month-day order; otherwise the input is read as month/day/year
                // split on '/'.
                if (date.contains("-"))
                {
                    year = date.split("-")[0]
                    month = date.split("-")[1]
                    day = date.split("-")[2]
                }
                else
                {
                    month = date.split("/")[0]
                    day = date.split("/")[1]
                    year = date.split("/")[2]
                }

                // Once loaded, the resource array replaces this one; if it has fewer than twelve
                // entries, indexing throws and the catch below returns zero_zero.
                if (monthArray.contains(null))
                {
                    monthArray = WorkerlyDelegate.INSTANCE.resources.getStringArray(R.array.eng_months)
                }
                // Padded and unpadded months both match, so "4" and "04" map to monthArray[3]; a
                // month outside 1 to 12 matches nothing and leaves the month slot empty.
                when (month)
                {
                    "1", "01" ->
                    {
                        formattedDate = monthArray[0]!!
                    }

                    "2", "02" ->
                    {
                        formattedDate = monthArray[1]!!
                    }

                    "3", "03" ->
                    {
                        formattedDate = monthArray[2]!!
                    }

                    "4", "04" ->
                    {
                        formattedDate = monthArray[3]!!
                    }

                    "5", "05" ->
                    {
                        formattedDate = monthArray[4]!!
                    }

                    "6", "06" ->
                    {
                        formattedDate = monthArray[5]!!
                    }

                    "7", "07" ->
                    {
                        formattedDate = monthArray[6]!!
                    }

                    "8", "08" ->
                    {
                        formattedDate = monthArray[7]!!
                    }

                    "9", "09" ->
                    {
                        formattedDate = monthArray[8]!!
                    }

                    "10" ->
                    {
                        formattedDate = monthArray[9]!!
                    }

                    "11" ->
                    {
                        formattedDate = monthArray[10]!!
                    }

                    "12" ->
                    {
                        formattedDate = monthArray[11]!!
                    }
                }
                // A layout direction of 1 is right-to-left, which puts the year first.
                return if (WorkerlyDelegate.INSTANCE.resources.configuration.layoutDirection == 1)
                {
                    "$year $formattedDate $day"
                }
                else
                {
                    "$day $formattedDate $year"
                }
            }
            catch (error: Exception)
            {
                error.printStackTrace()
                // Too few parts, such as "12-05", throw IndexOutOfBoundsException, which ends
                // here.
                return WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
            }
        }
    }

    // Treats the last four characters of date2 as the year and checks whether date1 contains them
    // anywhere; date2 must have at least four characters.
    fun isBothSameYear(date1: String, date2: String): Boolean
    {
        return date1.contains(date2.substring((date2.length - 4)))
    }

    fun isBothSameMonthBySpace(date1: String, date2: String): Boolean
    {
        // The second space-separated token is the month name in dateConverter's left-to-right
        // output and is compared ignoring case; an input without a space throws.
        return date1.split(" ")[1].equals(date2.split(" ")[1], true)
    }

    // The two branches differ only for negative hours, which isStartApi turns into "12" with AM.
    fun convertTimeTo12HFormat(timeValue: String, isStartApi: Boolean = false): String
    {
        return if (timeValue != "null" && timeValue != "00:00")
        {
            // Padding to "HH:mm" puts the hours at offsets 0 to 2 and the minutes at 3 to 5, so
            // "9:5" becomes "09:05"; this formatting sits outside the try, so non-numeric parts
            // throw to the caller.
            val result =
                String.format("%02d:%02d", timeValue.split(":")[0].toInt(), timeValue.split(":")[1].toInt())
            try
            {
                var hours = result.substring(0, 2).toInt()
                when
                {
                    isStartApi ->
                    {
                        when
                        {
                            // "13:30" gives hours 13 and then "1:30 PM"; "12:00" gives "12:00 PM";
                            // "0:15" gives "12:15 AM".
                            hours > 12 ->
                            {
                                hours = hours.minus(12)
                                String.format("%d", hours) + ":" + result.substring(3, 5) + " " + ConstantsUtil.PM
                            }

                            hours == 12 ->
                            {
                                "12" + ":" + result.substring(3, 5) + " " + ConstantsUtil.PM
                            }

                            hours <= 0 ->
                            {
                                "12" + ":" + result.substring(3, 5) + " " + ConstantsUtil.AM
                            }

                            else ->
                            {
                                String.format("%d", hours) + ":" + result.substring(3, 5) + " " + ConstantsUtil.AM
                            }
                        }
                    }

                    else ->
                    {
                        when
                        {
                            hours > 12 ->
                            {
                                hours = hours.minus(12)
                                String.format("%d", hours) + ":" + result.substring(3, 5) + " " + ConstantsUtil.PM
                            }

                            hours == 0 ->
                            {
                                "12" + ":" + result.substring(3, 5) + " " + ConstantsUtil.AM
                            }

                            hours == 12 ->
                            {
                                "12" + ":" + result.substring(3, 5) + " " + ConstantsUtil.PM
                            }

                            else ->
                            {
                                String.format("%d", hours) + ":" + result.substring(3, 5) + " " + ConstantsUtil.AM
                            }
                        }
                    }

                }
            }
            catch (error: Exception)
            {
                error.printStackTrace()
                WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
            }
        }
        else
        {
            "- : -           "
        }
    }

    // Any input that does not contain the AM constant is treated as PM. "1:30 PM" becomes "13:30",
    // "12:15 AM" becomes "00:15", and "12:45 PM" stays "12:45". Hours are not zero-padded, so
    // "9:05 AM" stays "9:05", and non-numeric PM hours throw NumberFormatException.
    fun convertTimeTo24HFormat(timeValue: String): String
    {
        return if (timeValue != "null" && timeValue != "00:00")
        {
            var hours: String = timeValue.split(":")[0]
            if (timeValue.contains(ConstantsUtil.AM))
            {
                if (hours == "12")
                {
                    hours = "00"
                }
            }
            else
            {
                if (hours != "12")
                {
                    hours = hours.toInt().plus(12).toString()
                }

            }
            // The minute is the text between the colon and the first space.
            val minute: String = timeValue.split(":")[1].split(" ")[0]
            MLog.v(this::class.java.simpleName, "%d:%d\n\t\t$hours:$minute")
            "$hours:$minute"
        }
        else
        {
            "- : -           "
        }
    }


}
