/*
 * Shows the in-app update prompt as a dialog built from AppticsAppUpdateAlertData passed in the
 * fragment arguments. The data's texts fill the layout, and its option decides which of the three
 * buttons stay visible. Its alert type decides whether Update starts the immediate update flow or
 * opens the store. Each user choice, cancelling included, is reported through
 * AppticsInAppUpdates.sendStats and ends with the completion callback, except Update under option
 * "3", which leaves the dialog open.
 */
package com.zoho.apptics.appupdates

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.appupdates.AppticsInAppUpdates.AppticsInAppUpdateStats
import com.zoho.apptics.core.AppticsModule

internal class AppticsAppUpdateAlertFragment : DialogFragment() {

    /**
     * Read lazily from the arguments under "updateData"; the !! throws if the fragment was shown
     * without that parcelable.
     */
    private val updateData: AppticsAppUpdateAlertData by lazy {
        requireArguments().getParcelable<AppticsAppUpdateAlertData>("updateData")!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A popupThemeRes of 0 means no custom theme was set, so the library's default popup style
        // is used.
        val theme =
            if (AppticsModule.popupThemeRes == 0) R.style.AppticsInAppUpdatePopupTheme else AppticsModule.popupThemeRes
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val alertDialogBuilder: AlertDialog.Builder = try {
            MaterialAlertDialogBuilder(requireContext(), theme)
        } catch (e: NoClassDefFoundError) {
            // Material components missing at runtime; fall back to the AppCompat builder.
            DebugLogger.error("AppticsAppUpdate", e)
            AlertDialog.Builder(requireContext(), theme)
        }
        // Wrapping the context in the same theme makes the inflated layout resolve its attributes
        // against the dialog theme.
        val inflater =
            LayoutInflater.from(ContextThemeWrapper(requireContext(), theme))

        val view = setupDialogView(inflater)
        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create()
    }


    override fun onStart() {
        super.onStart()
        if (dialog?.window != null) {
            // Widens the dialog to 90% of screen width, e.g. 1080 px gives 972 px, while the
            // height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Cancelling, by back press or an outside touch, counts as Never again: the update is marked
     * ignored, IGNORE_CLICKED is sent and the completion callback runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        with(AppticsInAppUpdates) {
            markUpdateIgnored()
            sendStats(updateData.updateId, AppticsInAppUpdateStats.IGNORE_CLICKED)
            callCompletionCallback()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDialogView(inflater: LayoutInflater): View {

        // Inflated without a parent because the builder attaches the view to the dialog.
        val viewRoot = inflater.inflate(R.layout.version_alert, null, false)

        val update = viewRoot.findViewById<TextView>(R.id.update)
        update.text = updateData.updateNowText
        val ignore = viewRoot.findViewById<TextView>(R.id.ignore)
        ignore.text = updateData.neverAgainText
        val remindLater = viewRoot.findViewById<TextView>(R.id.remind_later)
        remindLater.text = updateData.remindMeLaterText
        viewRoot.findViewById<TextView>(R.id.version_alert_title).text =
            updateData.featureTitle
        viewRoot.findViewById<TextView>(R.id.version_alert_desc).text = updateData.features

        // Option "1" and unknown values keep all three buttons; "2" removes Never again; "3"
        // removes both Never again and Remind later, leaving only Update.
        when (updateData.option) {
            "1" -> Unit

            "2" -> {
                ignore.visibility = View.GONE
            }
            "3" -> {
                ignore.visibility = View.GONE
                remindLater.visibility = View.GONE
            }
            else -> Unit
        }

        update.setOnClickListener {
            AppticsInAppUpdates.apply {
                sendStats(
                    updateData.updateId,
                    AppticsInAppUpdateStats.UPDATE_CLICKED
                )
                // Alert type 2 uses the Play immediate update flow; any other type opens the store
                // with the alert data.
                if (updateData.alertType == 2) {
                    launchImmediateUpdateFlow(
                        requireActivity()
                    )
                } else {
                    openStore(
                        requireActivity(),
                        updateData
                    )
                }
                // Under option "3" the dialog stays open and no completion callback fires after
                // Update. Other options close the dialog and pop the "appUpdateAlert" entry
                // inclusively.
                if (updateData.option != "3") {
                    dismiss()
                    requireActivity().supportFragmentManager.popBackStack(
                        "appUpdateAlert",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    callCompletionCallback()
                }
            }
        }

        // Never again closes the dialog, removes its back stack entry, marks the update ignored
        // and reports IGNORE_CLICKED before signalling completion.
        ignore.setOnClickListener {
            dismiss()
            requireActivity().supportFragmentManager.popBackStack(
                "appUpdateAlert",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            with(AppticsInAppUpdates) {
                markUpdateIgnored()
                sendStats(updateData.updateId, AppticsInAppUpdateStats.IGNORE_CLICKED)
                callCompletionCallback()
            }
        }

        remindLater.setOnClickListener {
            dismiss()
            requireActivity().supportFragmentManager.popBackStack(
                "appUpdateAlert",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            with(AppticsInAppUpdates) {
                // Records the remind-later status rather than marking the update ignored.
                updateRemindLaterStatus()
                sendStats(
                    updateData.updateId,
                    AppticsInAppUpdateStats.REMIND_LATER_CLICKED
                )
                callCompletionCallback()
            }
        }

        return viewRoot
    }
}
