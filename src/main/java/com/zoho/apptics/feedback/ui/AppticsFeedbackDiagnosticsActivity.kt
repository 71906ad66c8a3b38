/*
 * Shows a full-screen list of either system logs or diagnostic info, chosen by the boolean intent
 * extra "isLogs", which defaults to true. onCreate applies the Apptics theme and sets up a custom
 * toolbar title. It then asks AppticsDiagnosticsViewmodel to fill logsList through processData and
 * attaches LogsAdapter. The adapter reads viewModel.logsList directly, rendering header entries
 * with a heading layout and all other entries with a plain log layout. The view model comes from
 * ViewModelProvider, so it is scoped to this activity.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.DynamicColors
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.data.LogData

internal class AppticsFeedbackDiagnosticsActivity : AppCompatActivity() {

    private lateinit var diagnosisActivityListView: RecyclerView
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle : TextView
    private lateinit var toolbarBackAction : ImageView

    /**
     * Lazy so the provider is queried only on first use, which is in onCreate after the activity
     * is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(AppticsDiagnosticsViewmodel::class.java)
    }

     /**
      * Forces the Apptics locale onto the configuration when one is set; otherwise the incoming
      * configuration is passed on unchanged.
      */
     override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if(AppticsModule.locale != null){
            overrideConfiguration.locale = AppticsModule.locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate and setContentView so the layout inflates with
        // it. A themeRes of 0 keeps the manifest theme, and dynamic colors are applied only
        // together with a custom theme.
        if(AppticsModule.themeRes != 0){
            setTheme(AppticsModule.themeRes)
            if(AppticsModule.dynamicTheming){
                DynamicColors.applyToActivityIfAvailable(this)
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apptics_feedback_diagnostics)

        diagnosisActivityListView = findViewById(R.id.diagnosisActivityListView)

        toolbar = findViewById(R.id.toolbar)

        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarBackAction = findViewById(R.id.toolbar_back_action)
        toolbarBackAction.setOnClickListener { finish() }

        // The same flag picks both the toolbar title and the data that processData loads.
        val isLogs = intent.getBooleanExtra("isLogs", true)
        val titleRes = if (isLogs) {
            R.string.apptics_feedback_navbar_title_systemlogs
        } else {
            R.string.apptics_feedback_navbar_title_diagnosticinfo
        }
        toolbarTitle.text =getString(titleRes)

        setSupportActionBar(toolbar)
        // The default title is hidden because toolbarTitle shows it; the !! throws if no support
        // action bar is present.
        supportActionBar!!.setDisplayShowTitleEnabled(false); // disable the default title element here

        // The adapter below reads logsList directly, and this activity makes no notify call on it.
        viewModel.processData(isLogs)

        diagnosisActivityListView.layoutManager = LinearLayoutManager(this)
        diagnosisActivityListView.adapter = LogsAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item acts as back, and the superclass handler still runs afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    internal inner class LogsViewholder(val view: View) :
        RecyclerView.ViewHolder(view) {

        fun attachLog(log: String) {
            view.findViewById<TextView>(R.id.log).text = log
        }

    }

    /**
     * Binds text exactly like LogsViewholder; only the inflated layout differs.
     */
    internal inner class LogsHeadingViewholder(val view: View) :
        RecyclerView.ViewHolder(view) {

        fun attachLog(log: String) {
            view.findViewById<TextView>(R.id.log).text = log
        }

    }


    internal inner class LogsAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return viewModel.logsList.size
        }

        /**
         * Type 0 marks header entries and 1 normal lines; onCreateViewHolder relies on the same
         * mapping.
         */
        override fun getItemViewType(position: Int): Int {
            if (viewModel.logsList[position].isHeader) {
                return 0
            } else {
                return 1
            }
        }

        /**
         * Both holder types set the same log text; the type only decides which layout displays it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            if (holder is LogsViewholder) {
                holder.attachLog(viewModel.logsList[position].log)
            } else if (holder is LogsHeadingViewholder) {
                holder.attachLog(viewModel.logsList[position].log)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val holder: RecyclerView.ViewHolder
            if (viewType == 0) {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val view = LayoutInflater.from(this@AppticsFeedbackDiagnosticsActivity).inflate(R.layout.log_list_heading_item, parent, false)
                holder = LogsHeadingViewholder(view)
            } else {
                val view = LayoutInflater.from(this@AppticsFeedbackDiagnosticsActivity).inflate(R.layout.log_list_item, parent, false)
                holder = LogsViewholder(view)
            }

            return holder
        }
    }



}
