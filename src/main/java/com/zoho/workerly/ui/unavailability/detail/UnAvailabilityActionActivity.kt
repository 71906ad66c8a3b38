/*
 * Hosts either the create screen or the detail screen in base_container, chosen by the "Purpose"
 * extra. The optional parcelable is read as a DateWrapper for create and as an
 * UnAvailabilityEntity for detail. replaceFrag records the placed fragment in fragmentt, which the
 * back handler checks. Once a fragment is placed, the full-page progress is hidden.
 */
package com.zoho.workerly.ui.unavailability.detail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.ui.base.BaseLifeCycleActivity

class UnAvailabilityActionActivity : BaseLifeCycleActivity<androidx.databinding.ViewDataBinding, UnAvailabilityActionViewModel>() {

    override fun getViewModelClass(): Class<*>
        = UnAvailabilityActionViewModel::class.java
    override fun getLayoutId(): Int
        = R.layout.unavailability_action_activity
    override fun getBindingVariable(): Int
        = 1
    /**
     * Read lazily; if it is null, no fragment is placed and the progress stays visible.
     */
    private val purposeOfActivity by lazy { intent?.extras?.getString("Purpose", null) }

    /**
     * Holds the fragment the back handler inspects; after recreation it is reread from the
     * container.
     */
    private var fragmentt: Fragment? = null

    companion object {
        fun newIntent(purpose: String, parcelable: Parcelable?): Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, UnAvailabilityActionActivity::class.java)
            // The extra is added only when non-null, so readers get null when it is absent.
            parcelable?.let {
                val bundle = Bundle()
                bundle.putParcelable("PARCELABLE", parcelable)
                intent.putExtras(bundle)
            }
            intent.putExtra("Purpose", purpose)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purposeOfActivity?.let {
            // Matches the purpose case-insensitively; any other non-null purpose opens the detail
            // screen. A restored fragment is kept as it is.
            if (savedInstanceState != null) {
                fragmentt = supportFragmentManager.findFragmentById(R.id.base_container)
            } else if (it.equals("CreateUnAvailability", true)) {
                replaceFrag(
                    UnAvailabilityCreateFragment.newInstance(
                        intent?.extras?.let {
                            // Yields null when the key is missing or holds another type, and the
                            // fragment then receives null.
                            BundleCompat.getParcelable(
                                it,
                                "PARCELABLE",
                                DateWrapper::class.java
                            )
                        }
                    )
                )
            } else {
                replaceFrag(
                    UnAvailabilityDetailFragment.newInstance(intent?.extras?.let {
                        BundleCompat.getParcelable(
                            it,
                            "PARCELABLE",
                            UnAvailabilityEntity::class.java
                        )
                    })
                )
            }
            (viewModel as UnAvailabilityActionViewModel).fullPageProgressVisibility.set(false)
        }
        // Always enabled, so every system back goes through onBackPress instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }

    /**
     * Not added to the back stack, so back never pops the fragment; commit runs asynchronously.
     */
    fun replaceFrag(fragment: Fragment) {
        fragmentt = fragment
        supportFragmentManager
            .beginTransaction()
            .disallowAddToBackStack()
            .replace(R.id.base_container, fragment)
            .commit()
    }

    override fun internetAvailable() {
    }

    override fun internetUnAvailable() {
    }

    /**
     * The create screen decides itself whether to close; if its listener is null, back does
     * nothing.
     */
    private fun onBackPress() {
        if (fragmentt is UnAvailabilityCreateFragment) {
            (fragmentt as UnAvailabilityCreateFragment).onBackPressedListener?.invoke(true)
        } else finish()
    }



}
