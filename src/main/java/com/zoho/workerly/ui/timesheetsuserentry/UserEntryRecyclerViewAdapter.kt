/*
 * Binds a list of timesheet day rows into a RecyclerView, picking one of three row layouts per
 * item from the row's log type: start-and-end times, hours, or day rates. addItems replaces the
 * whole list and rebinds everything, and onBindViewHolder hands each row, its position and the
 * shared clickCallback to the matching holder's bindTo. The holders share the adapter's isTBJob
 * flag, the lazily loaded month names and the app-wide date formatter on WorkerlyDelegate. Each
 * bind sets that formatter's pattern before parsing, so a pattern set in one step carries into the
 * next. Because views are recycled, each bind resets the visibility, colours, padding and typeface
 * that an earlier row may have changed.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.DayratesUserEntryItemBinding
import com.zoho.workerly.databinding.HoursUserEntryItemBinding
import com.zoho.workerly.databinding.StartEndUserEntryItemBinding
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.convertStringHhMmToSecs
import com.zoho.workerly.util.convertStringSecsToHHMMSS
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.giveCorrectDay
import com.zoho.workerly.util.giveCorrectDayFullText
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.ConstantsUtil.SMALL_H
import com.zoho.workerly.util.ConstantsUtil.SMALL_M
import com.zoho.workerly.util.ConstantsUtil.ZERO_H_ZERO_M
import com.zoho.workerly.util.MLog
import java.util.Calendar

/**
 * selectedJob is passed on to the start-end and day-rate holders. For every layout, isTBJob
 * decides whether the task and break columns or the logged-hours column are shown.
 */
class UserEntryRecyclerViewAdapter(
    private val selectedJob: JobsDBEntity?,
    private val isTBJob: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the adapter. addItems replaces its contents wholesale and getItemCount
     * reads its size.
     */
    val items: MutableList<Row> = mutableListOf()
    /**
     * Set by the owner. Each holder invokes it from a throttled click on the row's middle layout,
     * passing the bound position, the row and the clicked view's id. When it is null, clicks do
     * nothing.
     */
    var clickCallback: ((position: Int, row: Row, id: Int) -> Unit)? = null

    // created lazily once and reused across binds
    private val tempCal by lazy {
        Calendar.getInstance()
    }
    /**
     * Month names from the eng_months array, indexed by a row date's month field minus one, so a
     * month field of 03 selects the third entry. They are loaded from the application's resources
     * on first use.
     */
    private val monthArray: Array<String> by lazy {
        WorkerlyDelegate.INSTANCE.resources.getStringArray(R.array.eng_months)
    }

    override fun getItemViewType(position: Int): Int {
        // A row with no log type is treated as an hours row.
        val logType = items[position].logType ?: return ItemViewTypes.HOURS
        return when {
            // Matching ignores case, so "start & end" also selects the start-end layout.
            // "DayRates" and "Daily" both select the day-rate layout, and any other text falls
            // through to hours.
            logType.equals("Start & End", true) -> {
                ItemViewTypes.HORIZONTAL_START_END
            }
            logType.equals("DayRates", true) || logType.equals("Daily", true) -> {
                ItemViewTypes.DAY_RATES
            }
            else -> {
                ItemViewTypes.HOURS
            }
        }
    }

    /**
     * Distinct view-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private object ItemViewTypes {
        const val HORIZONTAL_START_END = 111
        const val HOURS = 222
        const val DAY_RATES = 333
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewTypes.HORIZONTAL_START_END -> {
                // Each layout is inflated through DataBindingUtil with attachToRoot false, because
                // RecyclerView attaches the item view itself.
                val binding = DataBindingUtil.inflate<StartEndUserEntryItemBinding>(LayoutInflater.from(parent.context), R.layout.start_end_user_entry_item, parent, false)
                UserEntryStartEndViewHolder(binding)
            }
            ItemViewTypes.DAY_RATES -> {
                val binding = DataBindingUtil.inflate<DayratesUserEntryItemBinding>(LayoutInflater.from(parent.context), R.layout.dayrates_user_entry_item, parent, false)
                DayRatesViewHolder(binding)
            }
            ItemViewTypes.HOURS -> {
                val binding = DataBindingUtil.inflate<HoursUserEntryItemBinding>(LayoutInflater.from(parent.context), R.layout.hours_user_entry_item, parent, false)
                UserEntryHoursViewHolder(binding)
            }
            else -> {
                // Any view type not listed above falls back to the start-end layout.
                val binding = DataBindingUtil.inflate<StartEndUserEntryItemBinding>(LayoutInflater.from(parent.context), R.layout.start_end_user_entry_item, parent, false)
                UserEntryStartEndViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's runtime class rather than on the view type. The hours holder
        // is the only one not given selectedJob.
        when (holder) {
            is UserEntryStartEndViewHolder -> {
                holder.bindTo(position, clickCallback, items[position], selectedJob)
            }
            is UserEntryHoursViewHolder -> {
                holder.bindTo(position, clickCallback, items[position])
            }
            is DayRatesViewHolder -> {
                holder.bindTo(position, clickCallback, items[position], selectedJob)
            }
        }
    }

    fun addItems(items: List<Row>, async: Boolean = true) {
        this.items.clear()
        this.items.addAll(items)
        showVLog(
            this,
            "added Dates : size : ${this.items.size}"
        )
        // Every visible row is rebound, so the positions captured in click listeners stay in step
        // with the new list.
        notifyDataSetChanged()
    }

    /**
     * Holder for start-and-end rows. It shows the date column, start and end times, break, total
     * and, for today, a spinning timer while the timer runs.
     */
    private inner class UserEntryStartEndViewHolder(private val binding: StartEndUserEntryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured from the freshly inflated view, so a recycled holder can restore the normal
         * month typeface after it has shown a bold today label.
         */
        private val defaultMonthTypeface = binding.monthTxtView.typeface
        /**
         * Inflated dot colour. It is restored at the start of every dated bind, before the
         * running-timer branches may turn the dot orange.
         */
        private val defaultDotColor = binding.redDot.paintColor
        /**
         * One rotation per holder, pivoting on the view's centre. Duration, interpolator and
         * infinite repeat are set just before the animation is started.
         */
        private val rotateAnimation by lazy {
            RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }


        fun bindTo(
            position: Int,
            function: ((position: Int, Row, id: Int) -> Unit)?,
            row: Row,
            entity: JobsDBEntity?
        ) {
            // TB jobs show task count and break hours, while other jobs show logged hours instead.
            // Both groups are set on every bind because a recycled view may have held either
            // state.
            listOf(
                binding.taskTitle,
                binding.titleSptr1,
                binding.breakHrsTitle,
                binding.titleSptr2,
                binding.tasksCountLayout,
                binding.breakHrsLayout,
            ).forEach {
                it.visibility = if (isTBJob) View.VISIBLE else View.GONE
            }
            listOf(
                binding.titleSptr3,
                binding.logHrsTitle,
                binding.logHrsLayout
            ).forEach {
                it.visibility = if (!isTBJob) View.VISIBLE else View.GONE
            }

            binding.row = row

            if (isTBJob) {
                // Counts the parsed tasks in the first task log only. A missing list, log or task
                // info shows 0.
                binding.taskCountTxt.text = (row.taskLogList?.firstOrNull()?.parsedTaskInfo?.size ?: 0).toString()
                row.logBreakHours?.let {
                    // logBreakHours holds seconds. The helper's colon-separated result is split,
                    // and the first two parts go through toInt to drop leading zeros, so 01:05:00
                    // shows as 1, SMALL_H, 5, SMALL_M.
                    convertStringSecsToHHMMSS(it)?.let { hrsMins ->
                        hrsMins.split(":").run {
                            binding.breakHrsTxt.text =
                                "${this[0].toInt()}${SMALL_H} ${this[1].toInt()}${SMALL_M}"
                        }
                    }
                }
            }
            // The lambda captures this bind's position and row and is replaced on each rebind.
            binding.middleLayout.setOnClickWithThrottle {
                function?.invoke(position, row, it.id)
            }

            // Only the first item shows the list header.
            if (position == 0) {
                binding.headerLayout.visibility = View.VISIBLE
            } else {
                binding.headerLayout.visibility = View.GONE
            }

            row.date?.let {
                it.split("/").run {
                    // Dates are MM/dd/yyyy, so part 1 is the day of month.
                    binding.dateTxtView.text = this[1]
                }
            }

            // Requires row.date to be non-null with a numeric month field from 01 to 12, otherwise
            // this line throws. The month field minus one picks the monthArray entry.
            binding.monthTxtView.text = monthArray[row.date!!.split("/")[0].toInt() - 1]

            binding.dayTxtView.text = row.day?.giveCorrectDay()

            var totalTimeInSecs = 0
            // totalHrs is read as H:M. For 7:30, totalTimeInSecs becomes 7*3600 + 30*60 = 27000
            // and the text reads 7, SMALL_H, 30, SMALL_M. A value without a colon shows
            // ZERO_H_ZERO_M and leaves the total at 0.
            row.totalHrs?.let { hoursMinutes ->
                hoursMinutes.split(":").run {
                    binding.totalTimeHrsTxtView.text = if (this.size > 1) {
                        // total hours carry both hours and minutes
                        totalTimeInSecs = (this[0].toInt() * 3600) + (this[1].toInt() * 60)
                        "${
                            String.format("%d", this[0].toInt())
                        }${SMALL_H} ${String.format("%d", this[1].toInt())}${SMALL_M}"
                    } else {
                        ZERO_H_ZERO_M
                    }
                }
            }

            // compare total hours against needed work hours
            if (totalTimeInSecs == 0) {
                // A zero or unset total never shows the extra-hours subtitle.
                hideSubtitle(binding)
            } else if (row.neededWorkHrs != null) {
                // Only an exact match with the needed hours hides the extra-hours subtitle. Over
                // or under shows it.
                convertStringHhMmToSecs(row.neededWorkHrs!!).let {
                    if (totalTimeInSecs > it) {
                        MLog.justChecking("incorrect values MAK ")
                        binding.tvAdditionalHrs.visibility = View.VISIBLE

                    } else if (totalTimeInSecs < it) {
                        MLog.justChecking("incorrect values MAK ")
                        binding.tvAdditionalHrs.visibility = View.VISIBLE
                    } else {
                        hideSubtitle(binding)
                    }
                }
            }

            row.date?.let {
                // The shared formatter is switched to MM/dd/yyyy before both parses, so the text
                // from getCompanyDate(false) must be in that same form.
                if (WorkerlyDelegate.INSTANCE.sdf.apply {
                        this.applyPattern(
                            "MM/dd/yyyy"
                        )
                    }.parse(it).after(
                        WorkerlyDelegate.INSTANCE.sdf.parse(
                            getCompanyDate(false)
                        )
                    )
                ) {
                    // Only dates after the company's current date get black totals. Today and
                    // earlier dates use text_blue.
                    binding.totalTimeHrsTxtView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            android.R.color.black
                        )
                    )
                } else {
                    binding.totalTimeHrsTxtView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text_blue
                        )
                    )
                }
            }
            // A separator row adds 15 pixels of bottom padding, and the else branch sets it back
            // to zero so recycled views lose it.
            if (row.toShowMonthSeparator) {
                binding.monthSeparationTxtView.text = row.monthSeparatorText
                binding.monthSeparationTxtView.visibility = View.VISIBLE
                binding.motherLayout.setPadding(0, 0, 0, 15)
            } else {
                binding.monthSeparationTxtView.visibility = View.GONE

                binding.motherLayout.setPadding(0, 0, 0, 0)
            }
            // breakTime is H:M text. A part that is not an integer prints the stack trace and
            // shows ZERO_H_ZERO_M, and so does a value without a colon. When breakTime is null,
            // the view keeps its previous text.
            if (row.breakTime != null) {
                row.breakTime!!.split(":").let {
                    binding.breakTimeTxtView.text = if (it.size > 1) {
                        try {
                            "${
                                String.format("%d", it[0].toInt())
                            }${SMALL_H} ${
                                String.format("%d", it[1].toInt())
                            }${SMALL_M}"

                        } catch (f: Exception) {
                            f.printStackTrace()
                            ZERO_H_ZERO_M
                        }
                    } else {
                        ZERO_H_ZERO_M

                    }
                }
            }

            // Flushes the row's data-binding expressions now, so the texts set below take
            // precedence instead of being replaced when pending bindings run on the next frame.
            binding.executePendingBindings()
            // midnight start/end times are shown as "12:00 AM" and rule out the next-day hint
            var multiDay: Boolean? = null
            // multiDay stays null unless a time check below settles it. False means a midnight
            // time was seen, and the next-day comparison is then skipped.
            if (!isTBJob) {
                // Midnight, in either HH:mm or HH:mm:ss form, is shown as 12:00 AM.
                if (row.startTime == "00:00") {
                    multiDay = false
                    binding.startTimeTxtView.text = "12:00 AM"
                }
                if (row.endTime == "00:00") {
                    multiDay = false
                    binding.endTimeTxtView.text = "12:00 AM"
                }
                if (row.startTime == "00:00:00") {
                    multiDay = false
                    binding.startTimeTxtView.text = "12:00 AM"
                }
                if (row.endTime == "00:00:00") {
                    multiDay = false
                    binding.endTimeTxtView.text = "12:00 AM"
                }
                // When both start and end are midnight in HH:mm:ss form, both times show a dash
                // placeholder instead of 12:00 AM.
                if (row.startTime == "00:00:00" && row.endTime == "00:00:00") {
                    multiDay = false
                    binding.startTimeTxtView.text = "- : -           "
                    binding.endTimeTxtView.text = "- : -           "
                }
                // For non-TB jobs, logBreakHours (in seconds) replaces the breakTime text set
                // above. Integer.parseInt throws on non-numeric text.
                row.logBreakHours?.let {
                    binding.breakTimeTxtView.text =
                        (Integer.parseInt(it)).convertSecsToHhMmInText()
                }
            }
            row.date?.let {
                val split: List<String> = it.split("/")
                // Only non-TB rows get the next-day check, the hint and the day text here.
                if (!isTBJob) {
                    // reorders MM/dd/yyyy into dd/MM/yyyy followed by a space
                    val cFSTime =
                        "${split[1]}/${split[0]}/${split[2]} "
                    // Start and end share the row's date, so only the times decide which is later.
                    val cFETime = cFSTime
                    MLog.v(
                        UserEntryStartEndViewHolder::class.java.simpleName,
                        "allValues : multiDay = \"$multiDay\", row.startTime = \"${row.startTime}\", row.endTime = \"${row.endTime}\", cFSTime = \"$cFSTime\", cFETime = \"$cFETime\""
                    )
                    // an end time earlier than the start time means the shift runs into the next day
                    if (multiDay != false) {
                        // Times stored as the text "null" skip the comparison, which leaves
                        // multiDay null and the hint invisible.
                        if (row.startTime != "null" && row.endTime != "null") {
                            val startDate = "$cFSTime${row.startTime}"
                            val endDate = "$cFETime${row.endTime}"
                            MLog.v(
                                UserEntryStartEndViewHolder::class.java.simpleName,
                                "\nstartDate, endDate pattern : dd/MM/yyyy HH:mm:ss, startTime : $startDate\n\t\t endTime : $endDate "
                            )

                            // The pattern must match the assembled strings, and it switches to the
                            // yyyy-MM-dd form when the text contains a dash. For 22:00:00 to
                            // 06:00:00 on one date, the start parses later than the end, so
                            // multiDay becomes true.
                            WorkerlyDelegate.INSTANCE.sdf.applyPattern("dd/MM/yyyy HH:mm:ss")
                            if (startDate.contains("-")) WorkerlyDelegate.INSTANCE.sdf.applyPattern(
                                "yyyy-MM-dd HH:mm:ss"
                            )
                            val cFSTime1 = WorkerlyDelegate.INSTANCE.sdf.parse(startDate)
                            val cFETime1 = WorkerlyDelegate.INSTANCE.sdf.parse(endDate)
                            if (cFSTime1.time > cFETime1.time) {
                                multiDay = true
                            }
                            MLog.v(
                                UserEntryStartEndViewHolder::class.java.simpleName,
                                "cFSTime = $startDate\n cFETime = $endDate"
                            )
                        }
                    }
                    // INVISIBLE rather than GONE keeps the hint's space in the layout when it is
                    // hidden.
                    binding.nextDayHint.visibility = if (multiDay != null) {
                        if (multiDay) View.VISIBLE else View.INVISIBLE
                    } else View.INVISIBLE

                    binding.dateTxtView.text = split[1]
                }
                tempCal.run {
                    clear()
                    set(Calendar.YEAR, Integer.parseInt(split[2]))
                    set(Calendar.MONTH, Integer.parseInt(split[0])) // Note: zero based!
                    set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[1]))
                }

                // Leaves the shared formatter on MM/dd/yyyy for the parses in later binds.
                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                // Resets the dot to its inflated colour, then re-inits and redraws it. This undoes
                // any orange set for a running timer in an earlier bind.
                binding.redDot.paintColor = defaultDotColor
                binding.redDot.init()
                binding.redDot.invalidate()
                // Today is detected by a case-insensitive string match between
                // getCompanyDate(false) and row.date, not by parsing.
                row.date?.let { date ->
                    if (getCompanyDate(false).equals(row.date, true)) {
                        // today
                        binding.monthTxtView.text = binding.root.context.getString(R.string.today)
                        binding.monthTxtView.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.primary_red)
                        )
                        // Made bold here; the non-today branch puts back defaultMonthTypeface.
                        binding.monthTxtView.typeface = Typeface.DEFAULT_BOLD
                        rotateAnimation.run {
                            duration = 5000
                            interpolator = LinearInterpolator()
                            repeatCount = Animation.INFINITE
                        }
                        binding.dayTxtView.setTextColor(ContextCompat.getColor(binding.root.context, android.R.color.black))

                        // A stop flag of "false" means the timer is running: the icon spins, the
                        // total is hidden, the end time shows the now string and the dot turns
                        // orange. Any other value, or null, shows the total and hides the icon.
                        row.isTimerStopped?.let {
                            if (it.equals("false", ignoreCase = true)) {
                                binding.timerIcon.visibility = View.VISIBLE
                                binding.timerIcon.startAnimation(rotateAnimation)
                                binding.totalTimeHrsTxtView.visibility = View.GONE
                                binding.endTimeTxtView.text =
                                    binding.root.context.getString(R.string.now)
                                binding.redDot.paintColor = ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.dot_orange
                                )
                                binding.redDot.init()
                                binding.redDot.invalidate()
                            } else {
                                binding.totalTimeHrsTxtView.visibility = View.VISIBLE
                                binding.timerIcon.visibility = View.GONE
                            }

                        } ?: run {
                            binding.totalTimeHrsTxtView.visibility = View.VISIBLE
                            binding.timerIcon.visibility = View.GONE
                        }
                        // Today's row gets the light red background. Other rows are reset to
                        // transparent because views are recycled.
                        binding.middleLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.primary_red_10
                            )
                        )
                    } else {
                        binding.middleLayout.setBackgroundColor(Color.TRANSPARENT)
                        binding.totalTimeHrsTxtView.visibility = View.VISIBLE
                        binding.timerIcon.visibility = View.GONE
                        binding.dayTxtView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_54))
                        binding.monthTxtView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_87))
                        binding.monthTxtView.typeface = defaultMonthTypeface
                    }
                }
                // a running timer is shown only when both timer flags are known
                biLets(row.isTimerPaused to row.isTimerStopped) { isTImerPause: String, isStop: String ->
                    if (isStop.equals("false", ignoreCase = true)) {
                        // This repeats the running-timer display for any date, not only today,
                        // once both flags are non-null and the stop flag is "false". The pause
                        // flag is not read in this block.
                        rotateAnimation.run {
                            duration = 5000
                            interpolator = LinearInterpolator()
                            repeatCount = Animation.INFINITE

                        }
                        binding.timerIcon.visibility = View.VISIBLE
                        binding.timerIcon.startAnimation(rotateAnimation)
                        binding.totalTimeHrsTxtView.visibility = View.GONE
                        binding.endTimeTxtView.text = binding.root.context.getString(R.string.now)
                        binding.redDot.paintColor = ContextCompat.getColor(
                            binding.root.context,
                            R.color.dot_orange
                        )
                        binding.redDot.init()
                        binding.redDot.invalidate()
                        binding.middleLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.primary_red_10
                            )
                        )
                    }
                }

            }
        }

        /**
         * This only ever hides the subtitle; the over and under branches show it again.
         */
        private fun hideSubtitle(binding: StartEndUserEntryItemBinding) {
            binding.tvAdditionalHrs.visibility = View.GONE
        }
    }

    // Hours particular
    private inner class UserEntryHoursViewHolder(private val binding: HoursUserEntryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds an hours row: header, month and full day name, total hours, the over-or-under
         * subtitle, month separator and today styling. Unlike the start-end holder, it sets the
         * task count text whether or not the job is TB.
         */
        fun bindTo(
            position: Int,
            function: ((position: Int, Row, id: Int) -> Unit)?,
            row: Row
        ) {
            binding.row = row
            listOf(
                binding.taskTitle,
                binding.titleSptr1,
                binding.tasksCountLayout,
            ).forEach {
                it.visibility = if (isTBJob) View.VISIBLE else View.GONE
            }
            // Clicks on hrsMiddleLayout report this bind's position and row.
            binding.hrsMiddleLayout.setOnClickWithThrottle {
                function?.invoke(position, row, it.id)
            }

            // Reads the first task log with get(0), so a non-null taskLogList must hold at least
            // one log. A null list shows 0.
            binding.taskCountTxt.text = (row.taskLogList?.get(0)?.parsedTaskInfo?.size ?: 0).toString()

            binding.headerLayout.run {
                if (position == 0) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // Same month lookup as the start-end holder, and row.date must likewise be non-null.
            binding.monthTxtView.text = monthArray[row.date!!.split("/")[0].toInt() - 1]

            // Uses the full-text day name, where the start-end holder uses giveCorrectDay.
            binding.dayTxtView.text = row.day?.giveCorrectDayFullText()


            var totalTimeInSecs = 0
            // Same H:M parsing as the start-end holder: 8:15 gives 8*3600 + 15*60 = 29700 seconds.
            row.totalHrs?.let { hoursMinutes ->
                hoursMinutes.split(":").run {
                    binding.totalTimeHrsTxtView.text = if (this.size > 1) {
                        // total hours carry both hours and minutes
                        totalTimeInSecs = (this[0].toInt() * 3600) + (this[1].toInt() * 60)
                        "${
                            String.format("%d", this[0].toInt())
                        }${SMALL_H} ${String.format("%d", this[1].toInt())}${SMALL_M}"
                    } else {
                        "${ZERO_H_ZERO_M}"
                    }
                }
            }

            // Sets the shared formatter to MM/dd/yyyy before parsing the row date and the company
            // date. Future dates get black totals, while today and past dates get text_blue.
            row.date?.let {
                if (WorkerlyDelegate.INSTANCE.sdf.apply {
                        this.applyPattern(
                            "MM/dd/yyyy"
                        )
                    }.parse(it).after(
                        WorkerlyDelegate.INSTANCE.sdf.parse(
                            getCompanyDate(false)
                        )
                    )
                ) {
                    binding.totalTimeHrsTxtView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            android.R.color.black
                        )
                    )
                } else {
                    binding.totalTimeHrsTxtView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text_blue
                        )
                    )
                }
            }
            // compare total hours against needed work hours
            if (totalTimeInSecs == 0) {
                hideSubtitle(binding)
            } else if (row.neededWorkHrs != null) {
                // Only an exact match with the needed hours hides the subtitle. Over or under
                // shows it.
                convertStringHhMmToSecs(row.neededWorkHrs!!).let {
                    if (totalTimeInSecs > it) {
                        MLog.justChecking("")
                        binding.tvAdditionalHrs.visibility = View.VISIBLE

                    } else if (totalTimeInSecs < it) {
                        MLog.justChecking("")
                        binding.tvAdditionalHrs.visibility = View.VISIBLE
                    } else {
                        hideSubtitle(binding)
                    }
                }
            }
            // The 15-pixel bottom padding appears only under a month separator and is reset
            // otherwise for recycled views.
            if (row.toShowMonthSeparator) {
                binding.monthSeparationTxtView.text = row.monthSeparatorText
                binding.monthSeparationTxtView.visibility = View.VISIBLE
                binding.motherLayout.setPadding(0, 0, 0, 15)
            } else {
                binding.monthSeparationTxtView.visibility = View.GONE
                binding.motherLayout.setPadding(0, 0, 0, 0)
            }

            row.date?.let {
                val split: List<String> = it.split("/")
                // Day-of-month part of MM/dd/yyyy.
                binding.dateTxtView.text = split[1]
                tempCal.run {
                    clear()
                    set(Calendar.YEAR, Integer.parseInt(split[2]))
                    set(Calendar.MONTH, Integer.parseInt(split[0])) // Note: zero based!
                    set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[1]))
                }

                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                // Today is a case-insensitive string match with getCompanyDate(false). Today gets
                // the red label, medium font and red tint. Other days get the regular font,
                // black_55 colour and a transparent background, which fully resets recycled views.
                row.date?.let { date ->
                    if (getCompanyDate(false).equals(row.date, true)) {
                        // today
                        binding.monthTxtView.text = binding.root.context.getString(R.string.today)
                        binding.monthTxtView.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.primary_red)
                        )
                        // Fonts are fetched through ResourcesCompat with the application context
                        // on every bind.
                        binding.monthTxtView.typeface =
                            ResourcesCompat.getFont(
                                WorkerlyDelegate.INSTANCE,
                                R.font.zoho_puvi_medium
                            )
                        binding.hrsMiddleLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.primary_red_10
                            )
                        )
                    } else {
                        binding.monthTxtView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_55))
                        binding.monthTxtView.typeface =
                            ResourcesCompat.getFont(
                                WorkerlyDelegate.INSTANCE,
                                R.font.zoho_puvi_regular
                            )
                        binding.hrsMiddleLayout.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }

        /**
         * Hides the extra-hours subtitle; the over and under branches in bindTo make it visible
         * again.
         */
        private fun hideSubtitle(binding: HoursUserEntryItemBinding) {
            binding.tvAdditionalHrs.visibility = View.GONE
        }
    }


    /**
     * Holder for day-rate rows. Instead of hours, it shows a formatted date, a today marker, a
     * date-dependent rate colour and a remarks icon.
     */
    private inner class DayRatesViewHolder(private val binding: DayratesUserEntryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(
            position: Int,
            function: ((position: Int, Row, id: Int) -> Unit)?,
            row: Row,
            entity: JobsDBEntity?
        ) {
            binding.row = row
            listOf(
                binding.taskTitle,
                binding.titleSptr1,
                binding.tasksCountLayout,
            ).forEach {
                it.visibility = if (isTBJob) View.VISIBLE else View.GONE
            }
            binding.dratesMiddleLayout.setOnClickWithThrottle {
                function?.invoke(position, row, it.id)
            }

            // As in the hours holder, get(0) needs at least one log when the list is present, and
            // a null list shows 0.
            binding.taskCountTxt.text =
                (row.taskLogList?.get(0)?.parsedTaskInfo?.size ?: 0).toString()
            if (position == 0) {
                binding.headerLayout.visibility = View.VISIBLE
            } else {
                binding.headerLayout.visibility = View.GONE
            }

            row.date?.let {
                with(binding) {
                    // The pattern is set before parsing. Future dates get a black rate text, while
                    // today and past dates get text_blue.
                    WorkerlyDelegate.INSTANCE.sdf.apply { this.applyPattern("MM/dd/yyyy") }
                    if (WorkerlyDelegate.INSTANCE.sdf.parse(it)
                            .after(WorkerlyDelegate.INSTANCE.sdf.parse(getCompanyDate(false)))
                    ) {
                        dayRateTxtView.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                android.R.color.black
                            )
                        )
                    } else {
                        dayRateTxtView.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.text_blue
                            )
                        )
                    }
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

                    // Today, matched by string against getCompanyDate(false), shows the today
                    // label and red tint. Other days hide the label and clear the background.
                    row.date?.let { date ->
                        if (getCompanyDate(false).equals(row.date, true)) {
                            binding.todayTxtView.visibility = View.VISIBLE
                            binding.dratesMiddleLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.primary_red_10
                                )
                            )
                        } else {
                            binding.todayTxtView.visibility = View.GONE
                            binding.dratesMiddleLayout.setBackgroundColor(Color.TRANSPARENT)
                        }

                        // Reformats MM/dd/yyyy into weekday, day and short month name. If the
                        // helper returns null, the recycled view keeps its previous date text.
                        convertStringDateToTextWithFormatDate(
                            date,
                            "MM/dd/yyyy",
                            "EEE, dd MMM"
                        )?.let {
                            binding.dateTxtView.text = it
                        }
                    }
                }
            }


            // Same separator and padding handling as the other holders.
            if (row.toShowMonthSeparator) {
                binding.monthSeparationTxtView.text = row.monthSeparatorText
                binding.monthSeparationTxtView.visibility = View.VISIBLE
                binding.motherLayout.setPadding(0, 0, 0, 15)
            } else {
                binding.monthSeparationTxtView.visibility = View.GONE

                binding.motherLayout.setPadding(0, 0, 0, 0)
            }
            // A non-empty noteContent shows the remarks-added icon. Empty or null notes show the
            // plain remarks icon.
            binding.remarksImgView.setImageDrawable(
                row.noteContent?.let {
                    if (it.length > 0) {
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_remarks_added_grey
                        )
                    } else {
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_details_remarks
                        )
                    }
                } ?: run {
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_details_remarks
                    )
                } ?: run {
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_details_remarks
                    )
                }
            )
            // Applies the row's binding expressions right away rather than on the next frame, so
            // the item shows this row's values at once.
            binding.executePendingBindings()
        }
    }
}
