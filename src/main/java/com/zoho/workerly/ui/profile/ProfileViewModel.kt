/*
 * Builds an XML body of the temp's profile fields and passes it to ProfileRepo, which also handles
 * profile fetches and picture uploads; every disposable the repo returns is kept in
 * compositeDisposable. Profile rows from the repo are relayed unchanged through
 * profileRowsLiveData. updateTempDetails puts the FL elements from makeBasicDetailXML inside a
 * single Temps/row element by replacing text. Above API level M the XML comes from the
 * xmlSerializer helpers. Otherwise it is written by hand and encoded with TextUtils.htmlEncode.
 */
package com.zoho.workerly.ui.profile

import android.os.Build
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import com.zoho.workerly.data.model.api.tempdetail.FL
import com.zoho.workerly.repository.profile.ProfileRepo
import com.zoho.workerly.ui.base.BaseViewModel
import com.zoho.workerly.util.attribute
import com.zoho.workerly.util.document
import com.zoho.workerly.util.element
import com.zoho.workerly.util.showVLog

import okhttp3.MultipartBody

import org.xmlpull.v1.XmlSerializer

class ProfileViewModel(private val xmlSerializer: XmlSerializer,
                       val profileRepo: ProfileRepo) : BaseViewModel() {
    override val fullPageProgressVisibility = ObservableField(true)

    val profileRowsLiveData: MediatorLiveData<MutableList<FL>> = MediatorLiveData()

    // FL elements built from the last data map
    private var basicDetailXML = ""

    init {
        // Each list the repo publishes is passed straight through, so observers see the repo's own
        // list object.
        profileRowsLiveData.addSource(profileRepo.profileRows) { personalDetailEntityList -> profileRowsLiveData.setValue(personalDetailEntityList) }
    }

    fun getTempDetail(): Boolean {
        return compositeDisposable.add(profileRepo.getTempDetail())
    }

    fun updateTempDetails(dataHashMap: Map<out String?, String?>) {
        val tempXML: String
        val finalXMLString: String

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            tempXML = xmlSerializer.document {
                element("Temps") {
                    element("row") {
                        attribute("no", "1")
                    }
                }
            }
        } else {
            tempXML = "<Temps><row no=\"1\" /></Temps>"
        }
        showVLog(this, "tempXML before appending XML : $tempXML")
        // Append all data

        val basicDetailXML = makeBasicDetailXML(dataHashMap)
        showVLog(this, "BasicDetail tempXML XML : $basicDetailXML")
        // The fields are inserted only if tempXML contains exactly this self-closed row text; if
        // it does not, replace matches nothing and the row goes out without them.
        finalXMLString = tempXML.replace("<row no=\"1\" />", "<row no=\"1\">$basicDetailXML</row>")

        showVLog(this, "tempXML after appending XML : $finalXMLString")

        compositeDisposable.add(profileRepo.updateTempDetail(finalXMLString))
        // The progress indicator is turned on after the request has been queued, and this class
        // never turns it off.
        fullPageProgressVisibility.set(true)
    }

    private fun makeBasicDetailXML(dataHashMap: Map<out String?, String?>): String {
        // The field is cleared first so that a second call does not keep the elements from the
        // previous map.
        basicDetailXML = ""

        // An empty map gives an empty string and the row becomes an empty element. On the older
        // path a null key or value is written as the text null. For example, the entry "City" to
        // "A&B" becomes <FL val="City">A&amp;B</FL>.
        for ((key, value) in dataHashMap) {
            basicDetailXML += if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                xmlSerializer.document {
                    element("FL", value) {
                        attribute("val", key)
                    }
                }
            } else {
                "<FL val=\"${TextUtils.htmlEncode("$key")}\">${TextUtils.htmlEncode("$value")}</FL>"
            }
        }

        return basicDetailXML
    }

    fun uploadProfilePic(multiPartBodyPart: MultipartBody.Part): Boolean {
        return compositeDisposable.add(profileRepo.uploadProfilePic(multiPartBodyPart))
    }

}
