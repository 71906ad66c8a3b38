/*
 * Shows a two-page dialog, with a start page and an end page, each holding a time picker. Each
 * page reports its hour and minute through timeChangeListener into one ChosenTimeWrapper owned by
 * the dialog, and OK hands that wrapper to resultCallBack. Initial times come from the
 * BreakStartEndTime passed to newInstance, or else from the app calendar. Callers set
 * resultCallBack and dismissCallBack on the returned instance, and dismissCallBack fires on every
 * dismissal, OK included.
 */
package com.zoho.workerly.ui.multiplebreak.timerangepickerdialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.databinding.TimeRangeDialogBinding
import com.zoho.workerly.databinding.TimeRangePickerItemBinding
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.setOnClickWithThrottle
import java.util.Calendar

class TimeRangePickerDialogFragment : DialogFragment(){
    private var binding: TimeRangeDialogBinding? = null
    /**
     * Null when newInstance received a null parcelable, because no arguments are set then; both
     * pages then fall back to the clock.
     */
    private val chosenBreakStartEndTime by lazy {
        arguments?.let { BundleCompat.getParcelable(it,"PARCELABLE",BreakStartEndTime::class.java) }
    }
    /**
     * One instance is shared by both pages, and its fields start at -1, so isValidEntry stays
     * false until each page has reported at least once.
     */
    private val chosenTimeWrapper by lazy {
        ChosenTimeWrapper()
    }
    /**
     * Invoked only from the OK button, before dismiss, with the shared wrapper instance itself.
     */
    var resultCallBack:((ChosenTimeWrapper)->Unit)?=null
    var dismissCallBack:((Boolean)->Unit)?=null
    /**
     * Runs after cancel, after OK and after any other dismissal, so true carries no information
     * about which one happened.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallBack?.invoke(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.time_range_dialog, container,false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tabViewpager.run {
                adapter= TimeRangeViewPagerAdapter(chosenBreakStartEndTime,childFragmentManager)
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                    override fun onPageScrollStateChanged(state: Int) = Unit
                    // The start page hides the whole button row, while the end page shows the row
                    // but hides next. This runs only on page changes, not for the page shown
                    // first.
                    override fun onPageSelected(position: Int) {
                        binding?.btnLayout?.visibility = if(position == 0){
                            View.GONE
                        } else {
                            binding?.nextBtn?.visibility=View.GONE
                            View.VISIBLE
                        }
                    }
                })
            }
            tabLayout.setupWithViewPager(tabViewpager)
            nextBtn.setOnClickWithThrottle {
                // Switching to page 1 fires onPageSelected, which hides this same button again.
                binding?.tabViewpager?.currentItem=(1)
            }
            cancelBtn.setOnClickWithThrottle {
                dismiss()
            }
            okBtn.setOnClickWithThrottle {
                resultCallBack?.invoke(chosenTimeWrapper)
                dismiss()
            }
        }
    }
    inner class TimeRangeViewPagerAdapter(
        private val breakStartEndTime: BreakStartEndTime?,
        fragmentManager: FragmentManager,
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        /**
         * Each created page gets its own previousHour and previousMin, starting at -1, so its
         * first report, the initial one from onViewCreated, only records the value. For example,
         * 10:30 is recorded first, and a later change to 10:31 reveals next. A page rebuilt by
         * this method starts tracking afresh.
         */
        override fun getItem(position: Int): Fragment {
            val frag= TimePickerWidgetFrag.newInstance(position,breakStartEndTime)
            var previousMin = -1
            var previousHour = -1
            // Position 0 writes the start time and any other position writes the end time.
            frag.timeChangeListener = { pos, hour, min ->
                if (pos==0){
                    chosenTimeWrapper.startTime.run {
                        hourOfDay=hour
                        this.min = min
                    }
                    // Reveal the next button once the start time is changed after the initial report
                    if (previousHour >= 0 && previousMin >= 0) {
                        if (!(previousHour == hour && previousMin == min)) {
                            binding?.nextBtn?.run {
                                if (!isShown) {
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    previousHour = hour
                    previousMin = min
                }else{
                    chosenTimeWrapper.endTime.run {
                        hourOfDay=hour
                        this.min = min
                    }
                }
            }
            return frag
        }

        /**
         * Page 0 is start and page 1 is end; the listener and the picker defaults depend on this
         * order.
         */
        override fun getCount(): Int =2
        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) WorkerlyDelegate.INSTANCE.getString(R.string.start) else WorkerlyDelegate.INSTANCE.getString(
                R.string.end)
        }
    }



    class TimePickerWidgetFrag : Fragment(){
        private var binding: TimeRangePickerItemBinding? = null
        var timeChangeListener:((Int,Int,Int)->Unit)?=null
        /**
         * Falls back to 0, the start page, when no arguments were set.
         */
        private val selectedPos by lazy { arguments?.getInt("POSITION_") ?: 0 }
        private val chosenBreakStartEndTime by lazy {
            arguments?.let { BundleCompat.getParcelable(it,"PARCELABLE",BreakStartEndTime::class.java) }
        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding= DataBindingUtil.inflate(inflater,R.layout.time_range_picker_item,container,false)
            return binding?.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            MLog.w(TimePickerWidgetFrag::class.java.simpleName, "TimePickerWidgetFrag() chosenBreakStartEndTime: $chosenBreakStartEndTime")
            binding?.timeRangePicker?.run {
                val timeMinStart = chosenBreakStartEndTime?.breakStartTimeMin
                val timeMinEnd = chosenBreakStartEndTime?.breakEndTimeMin
                // The end page opens five minutes on, so 10:57 gives hour 11 and minute 2.
                val now = WorkerlyDelegate.INSTANCE.getAppCalendar().apply { if (selectedPos!=0) add(Calendar.MINUTE,5) }
                // Stored break times are minutes since midnight, so 615 gives hour 10 and minute
                // 15. Each page reads only its own field and otherwise uses the calendar.
                hour = when{
                    selectedPos==0 && timeMinStart!=null ->timeMinStart/60
                    selectedPos==1 && timeMinEnd!=null -> timeMinEnd/60
                    else -> now.get(Calendar.HOUR_OF_DAY)
                }
                minute = when{
                    selectedPos==0 && timeMinStart!=null -> timeMinStart%60
                    selectedPos==1 && timeMinEnd!=null -> timeMinEnd%60
                    else -> now.get(Calendar.MINUTE)
                }
                // Reports the shown value at once, so the wrapper is filled even if the user never
                // touches the picker. This only works because getItem sets the listener before the
                // fragment is attached.
                timeChangeListener?.invoke(selectedPos,hour,minute)
                // The lambda's hour and minute parameters shadow the picker properties of the same
                // names.
                setOnTimeChangedListener { _, hour, minute -> timeChangeListener?.invoke(selectedPos,hour,minute) }
            }
        }
        companion object{
            /**
             * A null position leaves arguments unset, which drops time too, so the page acts as a
             * start page showing the clock.
             */
            fun newInstance(position:Int?, time: BreakStartEndTime?): TimePickerWidgetFrag =
                TimePickerWidgetFrag().apply {
                    position?.let {
                        arguments = Bundle().apply {
                            putInt("POSITION_",position)
                            putParcelable("PARCELABLE", time)
                        }
                    }
                }
        }
    }
    data class ChosenTimeWrapper(
        val startTime:TimeWrapper=TimeWrapper(-1,-1),
        val endTime:TimeWrapper=TimeWrapper(-1,-1),
    ){
        /**
         * True only when all four fields have moved off -1; it does not check that the end comes
         * after the start.
         */
        val isValidEntry get() = !(startTime.hourOfDay==-1||startTime.min==-1||endTime.hourOfDay==-1||endTime.min==-1)
    }
    data class TimeWrapper(
        var hourOfDay:Int,
        var min:Int,
    )
    companion object{
        /**
         * With a null parcelable no arguments are attached, and chosenBreakStartEndTime then
         * resolves to null.
         */
        fun newInstance(parcelable: Parcelable?):  TimeRangePickerDialogFragment =
            TimeRangePickerDialogFragment().apply {
                parcelable?.let {
                    arguments = Bundle().apply {
                        putParcelable("PARCELABLE", parcelable)
                    }
                }
            }
    }
}
