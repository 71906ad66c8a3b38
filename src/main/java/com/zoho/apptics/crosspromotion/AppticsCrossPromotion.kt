package com.zoho.apptics.crosspromotion

import androidx.lifecycle.LiveData
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.engage.EngagementManager
import org.json.JSONObject

/**
 * The cross-promotion module: the other apps of the maker, from the CROSS_PROMOTION module config
 * ("0" relevant apps, "1" other apps), listed by AppticsCrossPromotionActivity.
 */
object AppticsCrossPromotion : AppticsModule() {

    override val moduleName: Modules
        get() = Modules.CROSS_PROMOTION

    override val moduleAppLifeCycle: Nothing? = null

    override val moduleActivityLifeCycle: Nothing? = null

    override val moduleFragmentLifeCycle: Nothing? = null

    override fun onInit() {}

    @Suppress("UNCHECKED_CAST")
    val configuration: LiveData<JSONObject?>
        get() = com.zoho.apptics.core.di.AppticsCoreGraph.appticsModuleUpdates
            .configuration(Modules.CROSS_PROMOTION) as LiveData<JSONObject?>

    internal val engagementController: EngagementManager
        get() = engagementManager

}
