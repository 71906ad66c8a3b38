package com.zoho.workerly.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.db.PushNotifsEntity
import com.zoho.workerly.ui.pushnotification.PushNotifViewModel
import com.zoho.workerly.ui.pushnotification.PushNotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** W38: the notification feed (MobileFeeds/notificationList into PushNotifsDao), read marks and the badge. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Before
    fun signIn() = TestSession.signIn()

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    /** The feed is stored newest first with its parsed activity and its one page ends paging; opening an unread item
     *  (what PushNotificationActivity's tap does) resets the badge (MobileFeeds/resetBadge) and stores it as read. */
    @Test
    fun theFeedIsStoredAndOpeningAnUnreadItemResetsTheBadge() {
        writeToPref("3", "badgeCount")
        val feed = TestSession.viewModel(PushNotifViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        fun feeds(done: (List<PushNotifsEntity>) -> Boolean) =
            await(feed.notificationFeeds) { done(it as List<PushNotifsEntity>) } as List<PushNotifsEntity>
        feed.fetchPNotifFeeds()
        val items = feeds { it.size >= 5 }
        assertEquals(true, await(feed.noMoreCallbackLiveData))
        assertEquals(items.sortedByDescending { it.time!!.toLong() }, items)
        // Other tests add feed items through the stand-in, so the seeded offer is looked for, not taken as the newest.
        assertTrue(items.any { it.listOfFeed!!.single().displayValueTitle!!.contains("Stocktake Assistant") })

        val unread = items.first { it.iisNew == "true" }
        feed.resetPNBadgeCount()
        "".writeToPref("badgeCount")
        unread.iisNew = "false"
        feed.updatePushNotifTableRow(unread)
        assertTrue(until { "badgeCount".readStringFromPref() == "0" })
        feeds { list -> list.single { it.time == unread.time }.iisNew == "false" }
    }

    /** The feed screen's rows are as wide as its list, as push_notif_item's root asks (match_parent). */
    @Test
    fun theFeedScreensRowsFillTheListWidth() {
        val screen = Robolectric.buildActivity(PushNotificationActivity::class.java, PushNotificationActivity.newIntent()).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.notif_recycler_view)
        assertTrue(until { list.childCount > 0 })
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.getChildAt(0).layoutParams.width)
    }
}
