/*
 * Binds one promoted app into a list row: it fills the name and description, picks an Open or
 * Install label by asking the package manager whether the package exists, and sends button taps to
 * the activity. The icon is fetched on a background coroutine tied to the activity lifecycle. The
 * view's tag acts as a guard, so a late download never paints over a row that has since been
 * rebound to another app.
 */
package com.zoho.apptics.crosspromotion

import android.graphics.BitmapFactory
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

class AppticsAppItem(private val view: View, private val activity: AppticsCrossPromotionActivity) :
    RecyclerView.ViewHolder(view) {

    fun attach(appInfo: AppticsAppInfo) {
        val name = view.findViewById<TextView>(R.id.app_name)
        val desc = view.findViewById<TextView>(R.id.app_desc)
        val action = view.findViewById<Button>(R.id.action)
        val icon = view.findViewById<CrossPromoImageView>(R.id.app_icon)
        name.text = appInfo.name
        desc.text = appInfo.description
        // The installed state is written back into the shared AppticsAppInfo because the click
        // listener reads it at tap time, so the action taken matches the label shown.
        if (isAppInstalled(appInfo.packageName)) {
            action.setText(R.string.apptics_cross_promo_open_app)
            appInfo.isAppInstalled = true
        } else {
            action.setText(R.string.apptics_cross_promo_install_app)
            appInfo.isAppInstalled = false
        }
        action.setOnClickListener {
            activity.onAppItemClicked(
                appInfo.crossPromoId,
                appInfo.packageName,
                appInfo.isAppInstalled
            )
        }
        icon.tag = appInfo.packageName
        // Clears the old bitmap first, since a recycled holder would otherwise show the previous
        // app's icon until the new download finishes.
        icon.setImageDrawable(null)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A null stream, a failed connection or an undecodable image all jump to the catch
                // below.
                val stream = URL(appInfo.appIconUrl).openStream() ?: throw Exception()
                val bitmap = stream.use { BitmapFactory.decodeStream(it) } ?: throw Exception()
                withContext(Dispatchers.Main) {
                    // The holder may have been rebound to another app meanwhile
                    if (icon.tag == appInfo.packageName) {
                        icon.setImageBitmap(bitmap)
                    }
                }
            } catch (e: Exception) {
                // The icon is left as it is when it can't be loaded
            }
        }
    }

    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            // getApplicationInfo throws when the package is absent, so reaching the next line
            // means it is installed.
            view.context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

}
