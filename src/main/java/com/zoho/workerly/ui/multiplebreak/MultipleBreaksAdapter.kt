/*
 * Shows a list of break slots, each as a time range and a duration, with a delete mode that adds a
 * checkbox to every row. The owner fills the list through addItems, switches delete mode with
 * showDeleteViews, and manages selection with selectAll, unSelectAll and deleteItems. Row
 * checkboxes and those calls share checkedPosList, which stores adapter positions. After each
 * selection or list change, adapterCommnCallBack receives the selected count and a flag that is
 * true only when the list was replaced or shrunk.
 */
package com.zoho.workerly.ui.multiplebreak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.databinding.MultipleBreaksItemBinding
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertMinsToHhMm
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showToast

class MultipleBreaksAdapter(private val isTaskBased: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setClickable(value: Boolean) { isClickable = value }

    /**
     * The JvmName rename keeps the property's generated setter from clashing on the JVM with the
     * explicit setClickable(Boolean) function above.
     */
    @set:JvmName("setClickableValue")
    var isClickable: Boolean = false
    private var clickCallBack: ((position: Int, BreakStartEndTime) -> Unit)? = null
    var adapterCommnCallBack: ((Int, Boolean) -> Unit)? = null
    /**
     * When true, rows show the checkbox and the label beside it instead of the tappable time
     * range.
     */
    private var toShowDeleteViews: Boolean = false

    val items: MutableList<BreakStartEndTime> by lazy {
        mutableListOf()
    }

    /**
     * Holds positions, not slots, so it is cleared whenever the list is replaced or items are
     * removed, because positions shift then.
     */
    val checkedPosList: MutableList<Int> by lazy {
        mutableListOf()
    }

    fun setClickCallBack(clickCallBack: ((position: Int, BreakStartEndTime) -> Unit)?) {
        this.clickCallBack = clickCallBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<MultipleBreaksItemBinding>(LayoutInflater.from(parent.context), R.layout.multiple_breaks_item, parent, false)
        return MultipleBreakViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MultipleBreakViewHolder) {
            holder.bindTo(position, items[position], clickCallBack)
        }
    }

    /**
     * A null list leaves everything unchanged and returns null; otherwise the list is replaced,
     * the selection is dropped, and the new items are returned.
     */
    fun addItems(newItems: List<BreakStartEndTime>?) = newItems?.let {
        items.clear()
        items.addAll(newItems)
        checkedPosList.clear()
        notifyDataSetChanged()
        adapterCommnCallBack?.invoke(0, true)
        items
    }

    fun showDeleteViews(toShow: Boolean) {
        toShowDeleteViews = toShow
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        checkedPosList.clear()
        this.notifyDataSetChanged()
        adapterCommnCallBack?.invoke(checkedPosList.size, false)
    }

    fun selectAll(){
        // Builds every index from 0 to size-1. For 3 items the list becomes [0, 1, 2] and the
        // callback gets (3, false).
        checkedPosList.clear()
        items.forEachIndexed { index, time ->
            checkedPosList.add(index)
        }
        this.notifyDataSetChanged()
        adapterCommnCallBack?.invoke(checkedPosList.size, false)

    }

    fun deleteItems() {
        //iterate over items and remove the ones whose positions are in checkedPosList
        if (checkedPosList.size == 0)
            WorkerlyDelegate.INSTANCE.getString(R.string.select_item_to_delete).showToast()
        else {
            val iter = items.iterator()
            var pos = 0
            // The counter tracks positions in the list as it was before any removal, so the
            // checked positions stay valid. With A,B,C,D and checked [1, 3], B and D are removed
            // and A,C remain.
            while (iter.hasNext()) {
                iter.next()
                if (pos in checkedPosList)
                    iter.remove()
                pos += 1
            }
            notifyDataSetChanged()
            checkedPosList.clear()
            adapterCommnCallBack?.invoke(0, true)
        }

    }

    inner class MultipleBreakViewHolder(private val binding: MultipleBreaksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(
            position: Int,
            breakStartEndTime: BreakStartEndTime,
            onItemClick: ((position: Int, BreakStartEndTime) -> Unit)?,
        ) {
            // Each end prefers the ready HH:MM text from the job and otherwise converts the minute
            // value.
            Pair(
                breakStartEndTime.jobBreakStartTimeHHMM
                    ?: breakStartEndTime.breakStartTimeMin.convertMinsToHhMm(),
                breakStartEndTime.jobBreakEndTimeHHMM
                    ?: breakStartEndTime.breakEndTimeMin.convertMinsToHhMm()
            ).biLets { startTime, endTime ->

                Pair(
                    startTime.convertTimeToAMPM(),
                    endTime.convertTimeToAMPM()
                ).biLets { startTimeAMPM, endTimeAMPM ->

                    binding.timeRangeTxtView.text =
                        if ((startTimeAMPM.contains(ConstantsUtil.AM) &&
                                    endTimeAMPM.contains(ConstantsUtil.AM)
                                    ) || (startTimeAMPM.contains(ConstantsUtil.PM) &&
                                    endTimeAMPM.contains(ConstantsUtil.PM))
                        ) {
                            "${startTimeAMPM.split(" ")[0]} - $endTimeAMPM"
                        } else {
                            startTimeAMPM + " - " + endTimeAMPM
                        }
                }

                // A duration under 60 seconds shows as the raw seconds plus the SMALL_S suffix, so
                // 45 gives "45" and that suffix; from 60 seconds on, the hour and minute text is
                // used.
                binding.timeDurationTxtView.text =
                    if (breakStartEndTime.breakDurationSec < 60) {
                        "${breakStartEndTime.breakDurationSec}${ConstantsUtil.SMALL_S}"
                    } else {
                        breakStartEndTime.breakDurationSec.convertSecsToHhMmInText()
                    }

                // The label beside the checkbox repeats the range, so delete mode shows the same
                // text.
                binding.clearBreakTxtView.text = binding.timeRangeTxtView.text

                if (toShowDeleteViews) {
                    binding.clearBreakTxtView.visibility = View.VISIBLE
                    binding.clearBreakCheckBox.visibility = View.VISIBLE
                    binding.timeRangeTxtView.visibility = View.GONE
                    // In delete mode the range view's throttled click setup is called with
                    // isClearForListener = true instead of the item callback.
                    binding.timeRangeTxtView.setOnClickWithThrottle(
                        isClearForListener = true
                    )
                } else {
                    binding.clearBreakTxtView.visibility = View.GONE
                    binding.clearBreakCheckBox.visibility = View.GONE
                    binding.timeRangeTxtView.visibility = View.VISIBLE
                    // Row taps reach onItemClick only when the owner has enabled isClickable.
                    if (isClickable)
                        binding.timeRangeTxtView.setOnClickWithThrottle {
                            onItemClick?.invoke(position, breakStartEndTime)
                        }
                }

                // The old listener is detached first, so restoring the checked state on a recycled
                // view does not fire it and change checkedPosList.
                binding.clearBreakCheckBox.setOnCheckedChangeListener(null)
                binding.clearBreakCheckBox.isChecked =
                    checkedPosList.contains(position)
                binding.clearBreakCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked)
                        checkedPosList.add(position)
                    else
                        checkedPosList.remove((position))
                    adapterCommnCallBack?.invoke(checkedPosList.size, false)
                }


            }
        }

    }
}
