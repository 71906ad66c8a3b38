/*
 * received() reads back, as a JSON array, what the local Apptics server has collected of one kind.
 * One test checks the modules Apptics registered at app start and that a tracked event reaches the
 * server after a flush. The other checks that a cold remote-config fetch and a later hot fetch
 * return the same configs.
 */
package com.zoho.workerly.apptics

import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.AppticsModule.Modules
import com.zoho.apptics.remoteconfig.RemoteConfigModuleImpl
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.tracking.AppticsTrackingUtil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.util.UUID

/** What the Apptics stand-in (stubs/apptics) has received of [kind]. */
fun received(kind: String): JSONArray =
    JSONObject(URL("http://127.0.0.1:18082/stub/received/$kind").readText()).getJSONArray("data")

/** A1, A2, A10: Apptics as the app starts and uses it, against the Apptics stand-in. */
@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class AppticsTest {

    @Test
    fun appStartRegistersTheModulesAndTrackedEventsReachTheServer() {
        // containsAll lets the registry hold more modules than these four.
        val modules = AppticsModule.modulesRegistry.map { it.moduleName }
        assertTrue(modules.toString(), modules.containsAll(
            listOf(Modules.ANALYTICS, Modules.IN_APP_FEEDBACK, Modules.IN_APP_UPDATE, Modules.REMOTE_CONFIG)))
        // The random mark makes this event identifiable among any other events the server reports.
        val mark = UUID.randomUUID().toString()
        // The mark is sent as the event's "mark" property, so a text search of the received events
        // for the UUID finds it.
        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.loginsuccess, "mark", mark)
        // The sync StatsSyncWorker runs (SyncManager.doSync), asked for now through the SDK's flush.
        assertTrue(until { Apptics.flush(); Thread.sleep(100); received("events").toString().contains(mark) })
    }

    @Test
    fun remoteConfigIsFetchedColdThenServedHot() {
        var cold: JSONObject? = null
        var hot: JSONObject? = null
        // The fetches run in a coroutine off the test thread. hot is assigned after cold, so once
        // hot is non-null, cold is set as well.
        GlobalScope.launch {
            cold = RemoteConfigModuleImpl.coldFetchConfigs()
            hot = RemoteConfigModuleImpl.hotFetchConfigs()
        }
        assertTrue(until { hot != null })
        assertEquals("Welcome back", cold!!.getJSONObject("configs").getString("home_banner_text"))
        // The two configs are compared as JSON strings, so the hot fetch must return exactly what
        // the cold fetch returned.
        assertEquals(cold!!.getJSONObject("configs").toString(), hot!!.getJSONObject("configs").toString())
    }
}
