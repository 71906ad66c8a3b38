/*
 * Runs a single expense-entry screen. A floating button opens an input layer where the user picks
 * a category from a spinner and types a unit count. The done button turns that input into a list
 * row and adds its amount to a running total shown in a snackbar. Rows are kept in four parallel
 * string lists, which are handed to a new RecyclerViewAdapter after every add. Touching the
 * spinner or either text field switches the spinner between a highlighted look and its default
 * look, and counters make each switch animate only once.
 */
package com.zoho.workerly.ui.expense

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.zoho.workerly.R
import com.zoho.workerly.databinding.ActivityExpenseBinding
import com.zoho.workerly.util.setOnClickWithThrottle

class ExpenseActivity : AppCompatActivity() {

    /**
     * anim_numA and anim_numB act as one-shot guards: the highlight in SpinnerBorderColor runs
     * only while anim_numA is 1, and the reset runs only while anim_numB is 1, with each branch
     * re-arming the other so that repeated touches on the same view do not replay the arrow
     * rotation.
     */
    private var anim_numA: Int = 1
    private var anim_numB: Int = 1
    /**
     * Running total of all added amounts in whole units, shown in the snackbar each time the input
     * layer opens or a row is added.
     */
    private var sn_num: Int = 0
    /**
     * Set by the units text watcher: true while the units field holds text, and the done button
     * does nothing while it is false.
     */
    private var tick_color: Boolean = false
    private var spinner_border: Boolean = false
    private lateinit var rotateUp: Animation
    private lateinit var rotateDown: Animation
    private lateinit var default_textColor: ColorStateList
    private lateinit var spinner_arrow_color: ColorStateList
    private var gradientDrawable = GradientDrawable()
    private lateinit var spinner_background: Drawable
    private lateinit var snackBar: Snackbar
    private lateinit var view: View
    private lateinit var inputMethodManager: InputMethodManager
    val binding: ActivityExpenseBinding by lazy {
        ActivityExpenseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.hide()
        binding.toolBar.title = "Expense"
        binding.toolBar.setNavigationIcon(R.drawable.ic_close_white_24dp)

        //items of spinner
        val list = arrayListOf("Travel", "Mortgage", "Food", "Healthcare")
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        binding.spinner.adapter = adapter
        // Offset in pixels that places the drop-down list below the spinner instead of over it.
        binding.spinner.dropDownVerticalOffset = 140

        //spinner animations
        rotateUp = AnimationUtils.loadAnimation(this, R.anim.rotate_up)
        rotateDown = AnimationUtils.loadAnimation(this, R.anim.rotate_down)
        default_textColor = binding.spinnerLabel.textColors
        spinner_background = binding.spinner.background
        // The original label colour, spinner background and arrow tint are saved here so
        // SpinnerBorderColor can restore them; the arrow view needs a background tint in its
        // layout for the !! to pass.
        spinner_arrow_color = binding.arrowDown.backgroundTintList!!

        //spinner label
        binding.spinnerLabel.setTextColor(default_textColor)

        //highlighting the spinner border only while the spinner is touched
        binding.spinner.setOnTouchListener { p0, p1 ->
            spinner_border = true
            SpinnerBorderColor()
            // Returning false leaves the touch unconsumed, so the spinner still opens and the text
            // fields still take focus.
            false
        }

        binding.unitsEditText.setOnTouchListener { p0, p1 ->
            spinner_border = false
            SpinnerBorderColor()
            false
        }

        binding.addRemarksEditText.setOnTouchListener { p0, p1 ->
            spinner_border = false
            SpinnerBorderColor()
            false
        }

        //adding text and enabling done button in fabUnits layer
        binding.unitsEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charStr: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.unitsEditText.isFocusable = true
                binding.addRemarksEditText.isFocusable = true

                if (charStr.toString().isEmpty()) {
                    binding.doneView.backgroundTintList = resources.getColorStateList(R.color.btn_gray)
                    tick_color = false
                } else {
                    binding.doneView.backgroundTintList = resources.getColorStateList(R.color.colorPrimary)
                    tick_color = true
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })


        //disabling fabView and enabling layerDown
        binding.fabView.setOnClickWithThrottle {
            binding.fabView.visibility = View.GONE
            binding.layerDown.visibility = View.VISIBLE
            SetSnackbar(sn_num.toString())
        }

        //adding items into the recyclerView
        var arrList = arrayOf(ArrayList<String>(), ArrayList<String>(), ArrayList<String>(), ArrayList<String>())
        binding.cancelView.setOnClickWithThrottle { ViewSelector() }
        binding.doneView.setOnClickWithThrottle {
            if (tick_color) {
                spinner_border = false
                SpinnerBorderColor()
                hideKeyboard()
                ViewSelector()

                //picking up string from spinner, unitsEditText, perUnitsText
                val category_str = binding.spinner.selectedItem.toString()
                // Reached only with non-empty text; text that is not a whole number adds no row.
                val units = binding.unitsEditText.text.toString().toIntOrNull() ?: return@setOnClickWithThrottle
                val perUnit = binding.perUnitText.text.toString()
                // The per-unit text must start with a whole number followed by '$', so for '25$'
                // this gives 25, and 3 units then give an amount of 75 that is added to the total.
                val perUnitFinal = perUnit.substring(0, perUnit.indexOf("$")).toInt()
                val amount = units * perUnitFinal
                sn_num += amount
                SetSnackbar(sn_num.toString())

                //resetting spinner, unitsEditText, addRemarksEditText
                binding.spinner.setSelection(0)
                binding.unitsEditText.setText(null)
                binding.addRemarksEditText.setText("")

                arrList[0].add(category_str)
                arrList[1].add(units.toString())
                arrList[2].add(amount.toString())
                arrList[3].add(perUnit)
                // A new adapter and layout manager are set on every add, so the whole list is
                // rebound from the shared columns.
                val adapter = RecyclerViewAdapter(this, arrList)
                binding.recyclerViewA.adapter = adapter
                val layoutManager = LinearLayoutManager(this)
                binding.recyclerViewA.layoutManager = layoutManager
            }
        }
    }

    /**
     * Returns the screen to its collapsed state, with the floating button shown and the input
     * layer hidden; both cancel and a successful done call this.
     */
    fun ViewSelector() {
        binding.fabView.visibility = View.VISIBLE
        binding.layerDown.visibility = View.GONE
        binding.lineViewA.visibility = View.VISIBLE
    }

    fun SetSnackbar(st: String) {
        snackBar = Snackbar.make(binding.coordinatorLayout, "Total Expenses", Snackbar.LENGTH_SHORT)
        snackBar.setBackgroundTint(Color.parseColor("#ffffff")).setTextColor(Color.parseColor("#000000"))
            .setActionTextColor(resources.getColor(R.color.text_blue))
        // The action text shows the total with a leading dollar sign, so a total of 75 reads
        // '$75', and tapping the action does nothing.
        snackBar.setAction("$$st") { }.show()
    }

    fun hideKeyboard() {
        // A view must hold focus when this runs, because the keyboard is hidden from that view's
        // window token.
        view = this.currentFocus!!
        inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Applies the look chosen by spinner_border: either a rounded 5 px primary-colour stroke with
     * matching label colour and arrow tint plus an upward rotation, or the saved defaults with a
     * downward rotation.
     */
    fun SpinnerBorderColor() {
        if (spinner_border) {
            if (anim_numA == 1) {
                binding.unitsEditText.visibility = View.GONE
                binding.addRemarksEditText.visibility = View.GONE
                binding.unitsEditText.visibility = View.VISIBLE
                binding.addRemarksEditText.visibility = View.VISIBLE
                binding.spinnerLabel.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.arrowDown.backgroundTintList = resources.getColorStateList(R.color.colorPrimary)
                gradientDrawable.setStroke(5, resources.getColor(R.color.colorPrimary))
                gradientDrawable.cornerRadius = 10F
                binding.spinner.setBackgroundDrawable(gradientDrawable)
                binding.arrowDown.startAnimation(rotateUp)
                anim_numB = 1
                anim_numA++
            }
        } else {
            if (anim_numB == 1) {
                binding.spinnerLabel.setTextColor(default_textColor)
                binding.arrowDown.backgroundTintList = spinner_arrow_color
                binding.spinner.background = spinner_background
                binding.arrowDown.startAnimation(rotateDown)
                anim_numB++
                anim_numA = 1
            }
        }
    }
}
