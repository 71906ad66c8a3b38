package com.zoho.workerly.ui.unavailability.calendar

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.ui.base.BaseFragment
import com.zoho.workerly.ui.customviews.unavailability.UnAvailabilityCalendarView
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A fragment that displays a calendar view for selecting unavailability dates.
 *
 * This fragment is designed to be presented as a dialog and allows users to navigate
 * between months. It includes navigation arrows and a ViewPager
 * to swipe between months. The fragment also handles displaying and interacting with
 * calendar data provided through a [DateWrapper] object.
 */
class UnAvailabilityCalendarDialogFragment : DialogFragment() {

	/**
	 * A callback function to handle calendar days click events.
	 *
	 * This lambda function is invoked with the [String] of the
	 * clicked date when a user taps a calendar view day. It can be set by the parent component
	 * to respond to date selections.
	 */
	var clickCallBack: ((String) -> Unit)? = null

	/**
	 * The main view of the dialog, inflated from its layout resource.
	 *
	 * This property holds the root view of the dialog, which contains all its UI elements.
	 * It is assigned when the view is created.
	 */
	private var dialogView: View? = null

	/**
	 * The [DateWrapper] passed to the dialog via its `arguments` `Bundle`. If no data is
	 * provided, this value will be `null`.
	 */
	private val dateWrapper: DateWrapper? by lazy {
		// The key must match the one written in newInstance.
		arguments?.let { BundleCompat.getParcelable(it, "PARCELABLE", DateWrapper::class.java) }
	}

	/**
	 * The total number of months available in the calendar's pager.
	 */
	private val totalMonthsCount = 12

	/**
	 * A lazily initialized [ImageView] for the previous month navigation arrow.
	 */
	private val prevArrow: ImageView? by lazy {
		dialogView?.run { findViewById(R.id.prev_arrow) }
	}

	/**
	 * A lazily initialized [ImageView] for the next month navigation arrow.
	 */
	private val nextArrow: ImageView? by lazy {
		dialogView?.run { findViewById(R.id.next_arrow) }
	}

	/**
	 * A lazily-initialized [TextView] for the month title.
	 */
	private val monthTitleTxtView: TextView? by lazy {
		dialogView?.run { findViewById(R.id.month_txt_view) }
	}

	/**
	 * A lazily-initialized [ViewPager] to manage the calendar's multiple pages (months).
	 */
	private val calViewPager: ViewPager? by lazy {
		dialogView?.run { findViewById(R.id.calendar_view_pager) }
	}

	/**
	 * A `SparseArray` to store references to `CalFragment` instances by their position.
	 * This map is used to retrieve individual `CalFragment` instances
	 * within the `ViewPager`'s adapter.
	 */
	private val pagerMap: SparseArray<CalFragment> by lazy {
		SparseArray()
	}

	companion object {
		/**
		 * Creates a new instance of the calendar dialog fragment.
		 */
		fun newInstance(parcelable: Parcelable?) =
			UnAvailabilityCalendarDialogFragment().apply {
				// Arguments are set only for a non-null parcelable. Otherwise dateWrapper stays
				// null and every page receives null.
				parcelable?.let {
					arguments = Bundle().apply {
						putParcelable("PARCELABLE", parcelable)
					}
				}
			}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		dialogView = inflater.inflate(
			R.layout.unavailability_calendar_dialog,
			container, false
		)
		return dialogView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		calViewPager?.run {
			// childFragmentManager ties the month pages to this dialog's lifecycle.
			adapter = CalViewPagerAdapter(childFragmentManager)
			addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
				override fun onPageScrollStateChanged(state: Int) {
				}

				override fun onPageScrolled(
					position: Int,
					positionOffset: Float,
					positionOffsetPixels: Int,
				) {
				}

				override fun onPageSelected(position: Int) {
					setViewStates(position)
				}
			})

			// Initialize the view states for the first page after a delay
			postDelayed({
				// onPageSelected is not fired for the initial page, so the current page is set by hand.
				// pagerMap entries exist only after the adapter's getItem has run. If that has not
				// happened yet, the title reads "null null".
				setViewStates(currentItem)
			}, 1000)
		}

		// Setting next month button
		nextArrow?.setOnClickWithThrottle {
			calViewPager?.run {
				// ViewPager clamps the target item to the page range, so a click at either end
				// stays on the current page.
				setCurrentItem(currentItem + 1, true)
			}
		}

		// Setting previous month button
		prevArrow?.run {
			// The previous arrow starts greyed, because the pager opens on page 0 before
			// setViewStates has run.
			setColorFilter(
				ContextCompat.getColor(context, R.color.gray_50),
				PorterDuff.Mode.SRC_IN
			)
			setOnClickWithThrottle {
				calViewPager?.run {
					setCurrentItem(currentItem - 1, true)

				}

			}
		}
	}

	/**
	 * Updates the UI to reflect the selected calendar page.
	 *
	 * This method is called whenever a new page is selected.
	 * The primary responsibilities are:
	 * 1. Set Month and Year: The calendar's title is updated to show the correct month and year
	 *    based on the `position` of the currently selected page.
	 * 2. Enable/Disable Navigation Arrows: The "previous" and "next" navigation buttons are
	 *    enabled or disabled based on whether the current page is the first or last in the view pager.
	 *    For instance, the "previous" arrow is disabled when viewing the first month.
	 *
	 */
	private fun setViewStates(position: Int) {
		// Set Month and Year
		monthTitleTxtView?.run {
			// The title comes from the page's own calendar, so it always matches the selected
			// date's month shifted by the page position.
			text = pagerMap[position]?.calendar?.getDisplayName(
				Calendar.MONTH, Calendar.LONG, Locale.getDefault()
			) + " " + pagerMap[position]?.calendar?.get(Calendar.YEAR)
		}

		// Re-enable both buttons initially.
		prevArrow?.run {
			setColorFilter(
				ContextCompat.getColor(context, R.color.app_txt_gray),
				PorterDuff.Mode.SRC_IN
			)
			isEnabled = true
		}
		nextArrow?.run {
			setColorFilter(
				ContextCompat.getColor(context, R.color.app_txt_gray),
				PorterDuff.Mode.SRC_IN
			)
			isEnabled = true
		}

		// Disable the previous arrow if on the first item.
		if (position == 0) {
			prevArrow?.run {
				setColorFilter(
					ContextCompat.getColor(context, R.color.app_txt_gray_50),
					PorterDuff.Mode.SRC_IN
				)
				isEnabled = false
			}
		}

		// Disable the next arrow if on the last item.
		if (position == calViewPager?.adapter?.count!! - 1) {
			nextArrow?.run {
				setColorFilter(
					ContextCompat.getColor(context, R.color.app_txt_gray_50),
					PorterDuff.Mode.SRC_IN
				)
				isEnabled = false
			}
		}
	}


	/**
	 * An inner class that extends `FragmentStatePagerAdapter`.
	 * This adapter is responsible for managing and displaying `CalFragment` instances
	 * within a `ViewPager`, allowing users to page through different months of a calendar.
	 *
	 * @param fragmentManager The `FragmentManager` to manage the fragments within the ViewPager.
	 */
	inner class CalViewPagerAdapter(fragmentManager: FragmentManager?) :
		FragmentStatePagerAdapter(fragmentManager!!) {

		/**
		 * Returns the total number of pages the ViewPager will display.
		 */
		override fun getCount(): Int {
			return totalMonthsCount
		}

		/**
		 * Creates and returns the `CalFragment` for the specified position in the ViewPager.
		 * It also sets a click callback to forward events and saves the new fragment to a map.
		 * @param position The position of the page to display.
		 * @return The `CalFragment` for the specified position.
		 */
		override fun getItem(position: Int): Fragment {
			return CalFragment.newInstance(position, dateWrapper).apply {
				// clickCallBack is read at click time, so a callback assigned after the page is
				// created is still used.
				calCallBack = {
					clickCallBack?.invoke(it)
				}
				// The map only holds pages created through getItem. The title in setViewStates is
				// read from these entries, keyed by pager position.
				pagerMap.put(position, this)
			}
		}

		/**
		 * Removes a `CalFragment` from the map when it's destroyed.
		 */
		override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
			super.destroyItem(container, position, obj)
			// The entry is dropped with the page, so later title lookups never read a destroyed
			// fragment's calendar.
			pagerMap.remove(position)
		}
	}

	/**
	 * A fragment that displays a calendar view for a specific month, allowing users
	 * to pick dates by tapping on them.
	 */
	class CalFragment : BaseFragment() {

		override fun internetAvailable() {}

		override fun internetUnAvailable() {}

		/**
		 * A callback function to handle click events from the calendar view.
		 *
		 * This lambda function is invoked with the [String] representing the
		 * clicked date when a user taps on a calendar cell. It can be set by the parent component
		 * to react to date-setting actions.
		 */
		var calCallBack: ((String) -> Unit)? = null

		/**
		 * The root view of the calendar fragment, inflated from its layout resource.
		 *
		 * This property holds the root view of the fragment, which contains all its UI elements.
		 * It is assigned when the view is created.
		 */
		private var dialogFragView: View? = null

		/**
		 * The position of this fragment within the view pager, retrieved from the fragment's arguments.
		 *
		 * This property is lazily initialized to read the integer value associated with the key
		 * "POSITION_".
		 */
		private val pagePos by lazy {
			arguments?.getInt("POSITION_", 0)
		}

		/**
		 * The [DateWrapper] passed to the fragment via its `arguments` `Bundle`. If no data is
		 * provided, this value will be `null`.
		 */
		private val dateWrapper: DateWrapper? by lazy {
			arguments?.let { BundleCompat.getParcelable(it, "PARCELABLE", DateWrapper::class.java) }
		}

		/**
		 * A lazily-initialized [UnAvailabilityCalendarView] for displaying and
		 * picking dates.
		 */
		private val calendarView: UnAvailabilityCalendarView? by lazy {
			dialogFragView?.run {
				findViewById(R.id.calendar_view)
			}
		}

		/**
		 * A lazily initialized `Calendar` instance for the current page of the `ViewPager`.
		 * The calendar is pre-configured to display the correct month and year based on the
		 * `pagePos` and the stored selected date.
		 */
		val calendar: Calendar by lazy {
			// newInstance always sets "POSITION_", so pagePos is non-null and defaults to 0.
			createCalendar(pagePos!!)
		}

		// The selected date read from preferences
		private val selectedDateObj: Date? by lazy {
			convertStringToDate(readStringFromPref("selectedDate"))
		}

		companion object {
			fun newInstance(position: Int, dateWrapper: DateWrapper?) =
				CalFragment().apply {
					arguments = Bundle().apply {
						putInt("POSITION_", position)
						// The same DateWrapper goes to every month page. The page decides what to
						// show for its own month.
						putParcelable("PARCELABLE", dateWrapper)
					}
				}
		}

		override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?,
		): View? {
			dialogFragView = inflater.inflate(R.layout.unavailability_calendar_frag, null, false)
			return dialogFragView
		}

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			super.onViewCreated(view, savedInstanceState)
			initCalendarView()
		}

		/**
		 * Initializes the [UnAvailabilityCalendarView] with the calendar for the current page and sets
		 * its item click callback.
		 */
		private fun initCalendarView() = calendarView?.apply {
			// The view's own cal is set to this page's month before invalidateCalendarDialog draws
			// it.
			cal.time = calendar.time
			itemClickCallback = { dayOfMonth, weekOfMonth, month, year ->
				showVLog("selected date: dayOfMonth: $dayOfMonth, weekOfMonth: $weekOfMonth, month: ${month + 1}, year: $year")
				// month is zero-based here, so month 2 with day 7 becomes "-03-07". The result is
				// a year-MM-dd string.
				calCallBack?.invoke("$year-${applyNumberFormat(month + 1, "%02d")}-${applyNumberFormat(dayOfMonth, "%02d")}")
			}

			invalidateCalendarDialog(dateWrapper)
		}

		/**
		 * Creates and returns a `Calendar` instance for a specific month.
		 *
		 * The calendar's time is set to the stored selected date and then moved forward by `position` months.
		 * For example, `position = 0` returns the selected date's month, `position = 1` returns the next one.
		 */
		private fun createCalendar(position: Int): Calendar {
			val calendar = Calendar.getInstance()
			// Calendar.setTime dereferences its argument, so the stored "selectedDate" must parse
			// to a non-null Date before any page builds its calendar.
			calendar.time = selectedDateObj
			if (position != 0) {
				// Calendar.add rolls the year and clamps the day. For example, the 15th of
				// November with position 3 gives February of the next year, and the 31st of
				// January plus 1 gives the last day of February.
				calendar.add(Calendar.MONTH, position)
			}

			return calendar
		}
	}
}
