/*
 * Registers analytics as an Apptics module with no lifecycle hooks. It hands each event to the
 * engagement manager, and flushing goes through the core graph's manager.
 */
package com.zoho.apptics.analytics

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.EngagementManager

/**
 * The analytics module Apptics.init registers: takes the app's events as engagements.
 */
object AnalyticsModuleImpl : AppticsModule(), AnalyticsModule {

    override val moduleName: Modules
        get() = Modules.ANALYTICS

    /**
     * The Nothing? type allows only null here, so the module supplies no app, activity or fragment
     * lifecycle callbacks.
     */
    override val moduleAppLifeCycle: Nothing? = null

    override val moduleActivityLifeCycle: Nothing? = null

    override val moduleFragmentLifeCycle: Nothing? = null

    override fun onInit() {}

    override fun addEngagementData(engagementCode: AppticsEngagement) {
        engagementManager.processEngagement(engagementCode)
    }

    override fun engagementManager(): EngagementManager = engagementManager

    /**
     * Syncs through AppticsCoreGraph's engagement manager, not through the module's
     * engagementManager property.
     */
    override suspend fun engagementFlush() {
        AppticsCoreGraph.engagementManager.syncEngagements()
    }

    override fun getEngagementContext(): Context = context

    override fun getEngagementPreference(): SharedPreferences = preference
}
