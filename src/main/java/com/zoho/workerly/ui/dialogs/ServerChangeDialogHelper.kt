/*
 * Builds a dialog for switching the app's backend, either by tapping one of a fixed list of
 * endpoint patterns or by typing a host that is joined to a spinner choice from the servers array.
 * Both routes hand the resulting string to the optional clickCallBack. The init block wires the
 * views as soon as the layout is inflated. getBuilder later checks the list row that matches the
 * stored server preferences.
 */
package com.zoho.workerly.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.util.addTextWatcher
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showToast

class ServerChangeDialogHelper(private val clickCallBack: ((String) -> Unit)?, private val context: Context) :
    BaseDialogHelper() {

    /**
     * Tapped rows are passed to the callback as they are, trailing .* included.
     */
    private val serverEndPoints by lazy {
        arrayOf(
            "workerly.zoho.*",
            "preworkerly.zoho.*",
            "workerlylabs.zoho.*",
            "workerly.localzoho.*",
            "workerly1.localzoho.*",
            "workerly2.localzoho.*",
            "workerly3.localzoho.*",
            "workerlysa.localzoho.*",
            "workerlyqa.localzoho.*",
            "workerlyqa2.localzoho.*",
            "workerlydev.localzoho.*",
            "workerlysec.localzoho.*"
        )
    }
    /**
     * These lazy lookups need dialogView to be assigned already, which is why the init block comes
     * after its declaration.
     */
    private val editText by lazy {
        dialogView?.findViewById<EditText>(R.id.eText)
    }
    private val spinner by lazy {
        dialogView?.findViewById<Spinner>(R.id.spinner)
    }
    private val buttonn by lazy {
        dialogView?.findViewById<Button>(R.id.button)
    }

    private val authTokenText by lazy {
        dialogView?.findViewById<TextView>(R.id.authTokenText)
    }

    private val packageNameTxt by lazy {
        dialogView?.findViewById<TextView>(R.id.package_name_txt)
    }

    private val skipForceUpdateCheckbox by lazy {
        dialogView?.findViewById<CheckBox>(R.id.skipForceUpdateCheckbox)
    }

    val dialogView: View? = LayoutInflater.from(context).inflate(R.layout.server_change_dialog, null)


    init{
        val servers = context.resources.getStringArray(R.array.servers)
        // The spinner listener and the button handler share this value; it stays empty until a
        // spinner item is selected.
        var selectedServer: String = ""
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedServer = servers[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }


        // Sends the trimmed text with the selected server appended, so "  foo " with "bar" gives
        // "foobar"; the success toast shows before the callback null check.
        buttonn?.setOnClickWithThrottle { view ->
            editText?.text?.trim()?.let {
                view.context.getString(R.string.server_changed).showToast()
                if(clickCallBack != null){
                    clickCallBack.invoke("$it$selectedServer")
                }else {
                    view.context.getString(R.string.is_server_correct).showToast()
                }
            }?: run{
                view.context.getString(R.string.is_server_correct).showToast()
            }
        }

        // Hides the button while the field is blank or holds only whitespace.
        editText?.addTextWatcher{
            buttonn?.visibility = if(it.trim().isNotEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
        }

        authTokenText?.visibility = View.GONE
        // Shows the application's package name, while the auth token row stays hidden.
        packageNameTxt?.text = WorkerlyDelegate.INSTANCE.applicationContext.packageName
        // The checkbox mirrors the SKIP_FORCE_UPDATE preference and saves each toggle back to it.
        skipForceUpdateCheckbox?.isChecked = "SKIP_FORCE_UPDATE".readBooleanFromPref()
        skipForceUpdateCheckbox?.setOnCheckedChangeListener { compoundButton, b ->
            if(b){
                true.writeToPref("SKIP_FORCE_UPDATE")
            }else{
                false.writeToPref("SKIP_FORCE_UPDATE")
            }
        }


    }

    /**
     * Exposes this helper as its base type.
     */
    val dialogHelper: BaseDialogHelper = this

    override fun getBuilder(): AlertDialog.Builder
        {
            // The first endpoint containing "ServerName.WhichZoho", ignoring case, wins:
            // workerlyqa with localzoho gives 8, not 9. When nothing matches, position ends at 12,
            // one past the last index.
            var position = 0
            for(item in serverEndPoints){
                if(item.contains("${"ServerName".readStringFromPref()}.${"WhichZoho".readStringFromPref()}", ignoreCase = true)){
                    break
                }
                position++
            }
            // A new builder is built on each call, so the checked row follows the current
            // preferences.
            val wrapper = ContextThemeWrapper(context, R.style.DialogThemeForServerChangeDialog)
            return AlertDialog.Builder(wrapper).setView(dialogView).setSingleChoiceItems(serverEndPoints, position,
                DialogInterface.OnClickListener { dialogInterface, i ->
                    context.getString(R.string.server_changed).showToast()
                    clickCallBack?.invoke(serverEndPoints[i])
                }
            )
        }
}
