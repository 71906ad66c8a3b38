/*
 * Tests profile editing against the local Workerly server. stub() posts an empty body to a path
 * there and returns the raw reply, and profileField() reads one field of the temp's record from
 * that reply. Each test starts from a reset, signed-in process and drives EditProfileActivity. One
 * test edits a field and picks a gallery photo, then checks the record and photo the server
 * stored. The other fetches the profile again and checks that the address row is not duplicated.
 */
package com.zoho.workerly.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.profile.EditProfileActivity
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** What the Workerly stand-in answers to [path] (its records, as the app would read them). */
internal fun stub(path: String): ByteArray =
    (URL("http://127.0.0.1:18080/workerly/$path").openConnection() as HttpURLConnection)
        .apply { requestMethod = "POST"; doOutput = true; outputStream.close() }.inputStream.readBytes()

/**
 * Walks response.result.Temps.row.FL, an array of objects with val and content. It returns the
 * content of the first object whose val equals name, and first() throws if no entry matches.
 */
internal fun profileField(name: String): String {
    val fields = JSONObject(String(stub("internal/json/Temps/getRecordById"))).getJSONObject("response")
        .getJSONObject("result").getJSONObject("Temps").getJSONObject("row").getJSONArray("FL")
    return (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("val") == name }.getString("content")
}

/** W42: the profile edited and saved (EditProfileActivity → Temps/uploadPhoto, then Temps/updateRecords). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Runs before each test, so every one starts with cleared singletons and a signed-in temp.
     */
    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** A field and a photo from the gallery are saved to the server; an emoji typed into a field is refused. */
    @Test
    fun anEditedFieldAndPhotoAreSavedToTheServer() {
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.newIntent()).setup().get()
        val skills = screen.findViewById<EditText>(R.id.skill_set)
        // The profile loads asynchronously, so the test waits for the skills field to be filled
        // before editing it. The edit then comes after the load.
        assertTrue(until { skills.text.isNotEmpty() })
        shadowOf(screen).clickMenuItem(R.id.action_icon)  // Edit

        // The random suffix makes the saved value differ from any earlier run's, so a match on the
        // server can only come from this save.
        val typed = "Forklift, Night shifts " + UUID.randomUUID().toString().take(8)
        skills.setText(typed)
        // An emoji surrogate pair; the field must refuse it and leave the text exactly as typed.
        skills.append("\uD83D\uDE00")
        assertEquals(typed, skills.text.toString())

        val photo = File(app.cacheDir, "gallery.png").apply { writeBytes(photoBytes()) }
        click(screen.findViewById(R.id.temp_profile_pic_base_layout))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)  // Choose from gallery
        // Runs what the gallery choice posted, so the picker's activity-for-result is recorded
        // before it is read.
        shadowOf(getMainLooper()).idle()
        // Answers that picker with the cached file's URI, as a gallery app would.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        shadowOf(getMainLooper()).idle()

        shadowOf(screen).clickMenuItem(R.id.action_icon)  // Done
        assertTrue(until { screen.isFinishing })
        assertEquals(9999, shadowOf(screen).resultCode)
        assertEquals(typed, profileField("Skill Set"))
        // First Name was never edited; it must survive the update unchanged.
        assertEquals("Jamie", profileField("First Name"))
        // The photo the server holds for the stored TEMP_ID must match the picked bytes byte for
        // byte.
        assertArrayEquals(photoBytes(), stub("private/json/Temps/downloadPhoto?id=" + "TEMP_ID".let {
            com.zoho.workerly.data.local.pref.readStringFromPref(it) }))
    }

    /** The profile fetched again (as on reconnecting) shows its address once, not added to the first one. */
    @Test
    fun theProfileFetchedAgainShowsItsAddressOnce() {
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.newIntent()).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.pr_recycler_view)
        // Finds the laid-out row whose title is the address string and returns its data text, or
        // null while the list has no such row yet.
        fun address() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title_txt_view).text == screen.getString(R.string.address) }
            ?.findViewById<TextView>(R.id.data_txt_view)?.text?.toString()
        assertTrue(until { address() != null })
        val shown = address()!!
        // Splitting on "Leeds" yields one more part than there are occurrences. One address gives
        // 2 parts, so 2 - 1 = 1; a doubled address would give 3 parts and a count of 2.
        assertEquals(1, shown.split("Leeds").size - 1)

        var fetched = 0
        // Counts every emission of the profile rows, so the fetch below can be told apart from the
        // first load.
        screen.viewModel.profileRowsLiveData.observeForever { fetched++ }
        val before = fetched
        // Triggers the same fetch that the screen makes when the connection returns.
        screen.internetAvailable()
        assertTrue(until { fetched > before })
        // Lets the fetched rows reach the list before the address is read again.
        TestSession.settle()
        assertEquals(shown, address())
    }
}
