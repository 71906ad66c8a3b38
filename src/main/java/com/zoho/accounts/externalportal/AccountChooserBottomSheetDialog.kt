/*
 * A bottom sheet that lists the accounts stored through DBHelper. Picking an account fetches a
 * token for it, and "sign in other account" opens the SDK login screen. newInstance sets the token
 * callback and context as fields, not fragment arguments. userCancelled decides what onDismiss
 * reports: picking an account or opening the login screen clears it before dismissing. Any other
 * close, including the one onPause forces, reports user_cancelled. The view must be built before
 * populateAccounts runs, because that method uses progressBar and the adapter.
 */
package com.zoho.accounts.externalportal

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.accounts.externalportal.database.User
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.accounts.externalportal.prefutil.NewSharedPref

class AccountChooserBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Wraps the same list object as accounts, so populateAccounts refills that list in place and
     * only needs notifyDataSetChanged.
     */
    private var adapter: AccountsDialogListAdapter? = null
    private var accounts: ArrayList<User>? = null
    private var progressBar: ProgressBar? = null
    private var removingAccount: User? = null
    private var tokenCallback: IAMTokenCallback? = null
    private var rvAccountList: RelativeLayout? = null
    private var rvRemoveAccount: RelativeLayout? = null
    /**
     * Starts true, so a plain close such as back, swipe or pause reports user_cancelled unless a
     * later step clears the flag.
     */
    private var userCancelled = true
    /**
     * The activity given to newInstance; it is used to read the stored login parameters.
     */
    private var myContext: Context? = null

    private fun populateAccounts() {
        try {
            progressBar!!.visibility = View.VISIBLE
            // Clearing before reloading keeps repeated calls from listing an account twice.
            accounts?.clear()
            val dbHelper = DBHelper.getInstance(activity)
            accounts?.addAll(dbHelper.allUsersList)
            // No stored accounts: go straight to the login screen
            if (accounts!!.isEmpty()) {
                presentLoginScreen()
            }
            adapter!!.notifyDataSetChanged()
            progressBar!!.visibility = View.GONE
        } catch (ex: Exception) {
        }
    }

    private fun presentLoginScreen() {
        // Cleared before dismissal so onDismiss does not also report user_cancelled.
        userCancelled = false
        val iamSdk = IAMClientSDK.getInstance(activity)
        // The parameters saved under "login_params" are parsed into a map and passed to the SDK
        // login screen.
        val str = NewSharedPref(myContext).getFromStoredPref("login_params")
        val paramMap = Util.getParamMap(str)
        iamSdk.presentLoginScreen(activity, tokenCallback, ContextCompat.getColor(requireContext(), R.color.cp_login_default_tab_color), paramMap)
        try {
            dismissAllowingStateLoss()
        } catch (ex: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.account_chooser_bottom_sheet_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (userCancelled) tokenCallback?.onTokenFetchFailed(IAMErrorCodes.user_cancelled)
    }

    override fun onPause() {
        super.onPause()
        // Pausing always closes the sheet; if no choice was made, onDismiss then reports
        // user_cancelled.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(dialogView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(dialogView, savedInstanceState)
        progressBar = dialogView.findViewById(R.id.pbProgress)
        val mClientSdk = IAMClientSDK.getInstance(requireActivity())
        val currentUser = mClientSdk.currentUser
        val iamSdk = IAMClientSDK.getInstance(activity)
        val zuid = currentUser?.ZUID

        rvAccountList = dialogView.findViewById(R.id.account_list_layout)
        rvRemoveAccount = dialogView.findViewById(R.id.remove_account_layout)

        accounts = ArrayList()
        // The adapter receives the current user's ZUID, or null when there is no current user.
        adapter = AccountsDialogListAdapter(requireContext(), accounts, zuid, object : AccountsDialogListAdapter.OnAccountClickedListener {
            override fun onAccountClicked(userData: User) {
                // Order matters: the callback is told first, the chosen user becomes current, and
                // the flag is cleared before dismissal so the callback gets the token result, not
                // a cancellation.
                tokenCallback!!.onTokenFetchInitiated()
                iamSdk.setCurrentUser(userData.portalId, userData.ZUID)
                userCancelled = false
                iamSdk.getToken(userData.portalId, userData.ZUID, tokenCallback!!)
                dismissAllowingStateLoss()
            }

            // Nothing is deleted here; the list is swapped for the remove-account panel and the
            // user is remembered in removingAccount.
            override fun onAccountRemoved(userData: User) {
                rvAccountList!!.visibility = View.GONE
                rvRemoveAccount!!.visibility = View.VISIBLE
                removingAccount = userData
            }
        })

        val rvAccounts: RecyclerView = dialogView.findViewById(R.id.rvAccountsList)
        rvAccounts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvAccounts.adapter = adapter

        // Called only after the adapter is attached and progressBar is found, because
        // populateAccounts uses both through !!.
        populateAccounts()

        val signInOtherAccounts: LinearLayout = dialogView.findViewById(R.id.ll_sign_in_other_account)
        val rlBackIcon: RelativeLayout = dialogView.findViewById(R.id.rl_back_icon)
        val tvCancel: TextView = dialogView.findViewById(R.id.cancel_action)

        // Cancel returns from the remove panel to the list; removingAccount keeps its last value.
        tvCancel.setOnClickListener { v: View? ->
            rvAccountList!!.visibility = View.VISIBLE
            rvRemoveAccount!!.visibility = View.GONE
        }

        signInOtherAccounts.setOnClickListener { v: View? -> presentLoginScreen() }

        // Tapping the back icon hides it and takes the adapter out of managing mode.
        rlBackIcon.setOnClickListener { v: View ->
            rlBackIcon.visibility = View.INVISIBLE
            adapter!!.setManaging(false)
        }
    }

    companion object {
        fun newInstance(activity: Activity?, tokenCallback: IAMTokenCallback?, params: HashMap<*, *>?): AccountChooserBottomSheetDialog {
            val args = Bundle()
            // The params map is saved in the arguments under "params"; this class does not read it
            // back.
            args.putSerializable("params", params)
            val fragment = AccountChooserBottomSheetDialog()
            // The callback and context are plain fields, so they exist only on this instance, not
            // in the saved arguments.
            fragment.tokenCallback = tokenCallback
            fragment.arguments = args
            fragment.myContext = activity
            return fragment
        }
    }
}
