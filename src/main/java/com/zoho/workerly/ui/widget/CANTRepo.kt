/*
 * Keeps the home-screen widgets' stored status in step with the server. Each widget's Glance state
 * holds one JSON-encoded StatusModel under statusModelPrefKey, and every path here rewrites that
 * string before asking the widget to redraw. checkSignInStatusAndReachServer gates on sign-in:
 * when signed out it calls displayErrorInAllWidgets, and otherwise getCANTFromServer. That call
 * can mark widgets as loading, then fetches the data and writes the model into every widget, or
 * stores the error on the requesting widget. All work runs in coroutines launched on
 * BaseViewModel.coroutineScope, so callers return before any widget state changes.
 */
package com.zoho.workerly.ui.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.ui.base.BaseViewModel
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.showVLog
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CANTRepo {
    companion object {
        /**
         * Returns a new object on every call. The class has no fields, so instances are
         * interchangeable.
         */
        fun getInstance(): CANTRepo {
            return CANTRepo()
        }
    }

    /**
     * Redraws every WidgetClass widget from its current stored state without fetching anything.
     */
    fun refreshWidgets(context: Context) {
        BaseViewModel.coroutineScope.launch {
            WidgetClass().updateAll(context)
        }
    }

    /**
     * The id is used only by the fetch's error paths. Loading is always shown from here, since
     * true is passed.
     */
    fun checkSignInStatusAndReachServer(context: Context, id: GlanceId?) {

        if (IAMClientSDK.getInstance(context).isUserSignedIn) {
            ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn true 6")
            getCANTFromServer(context, id, true)
            // This log runs as soon as getCANTFromServer returns, which is before the launched
            // fetch has finished.
            showVLog("API_Call :: Glance_Id : \"$id\"")

        } else {
            ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn false 6")
            displayErrorInAllWidgets(context, "USER_NOT_SIGNED_IN")

        }
    }

    /**
     * Replaces every widget's stored JSON with a StatusModel built from errorMessage alone, so any
     * model stored earlier is dropped.
     */
    fun displayErrorInAllWidgets(context: Context, errorMessage: String) {
        showVLog("API_Call :: displayErrorInAllWidgets :: $errorMessage")

        BaseViewModel.coroutineScope.launch {
            val manager = GlanceAppWidgetManager(context)
            val glanceIds = manager.getGlanceIds(WidgetClass::class.java)

            this@CANTRepo.showVLog("API_Call :: displayErrorInAllWidgets :: glanceIds list size = ${glanceIds.size}")

            // State is written before update so that the redraw reads the new JSON.
            glanceIds.forEachIndexed { iteration, id ->
                updateAppWidgetState(context, id) { pref ->
                    pref[WidgetClass().statusModelPrefKey] =
                        APIClass.json.encodeToString(
                            StatusModel.serializer(CANTModel.serializer()),
                            StatusModel<CANTModel>(errorMessage = errorMessage)
                        )
                }
                this@CANTRepo.showVLog("API_Call :: success response :: updating widget iteration $iteration ")
                WidgetClass().update(context, id)
            }
        }
    }

    fun getCANTFromServer(context: Context, id: GlanceId?, showLoading: Boolean) {
        BaseViewModel.coroutineScope.launch {
            // With no connection, only the requesting widget receives NO_INTERNET. A null id only
            // logs. The check runs before loading is stored, so no widget is left marked as
            // loading.
            if (!context.isNetworkConnected()) {
                if (id != null) {
                    updateAppWidgetState(context, id) { pref ->
                        pref[WidgetClass().statusModelPrefKey] =
                            APIClass.json.encodeToString(
                                StatusModel.serializer(CANTModel.serializer()),
                                StatusModel<CANTModel>(errorMessage = "NO_INTERNET")
                            )
                    }
                    WidgetClass().update(context, id)
                    this@CANTRepo.showVLog("API_Call :: onFailure - no internet")
                } else
                    this@CANTRepo.showVLog("API_Call :: onFailure - no internet")
                return@launch
            }

            // Every widget is marked as loading and redrawn before the request, so they all show
            // it while the call is in flight.
            if (showLoading) {
                val manager = GlanceAppWidgetManager(context)
                val glanceIds = manager.getGlanceIds(WidgetClass::class.java)
                glanceIds.forEachIndexed { iteration, id ->
                    storeLoading(context, id, true)
                    this@CANTRepo.showVLog("API_Call :: success response :: updating widget iteration $iteration ")
                    WidgetClass().update(context, id)
                }
            }

            // runCatching sends any exception thrown by getCANTData, including HttpException, to
            // the failure branch.
            runCatching { APIClass.getCANTData(context) }
                .onSuccess { model ->
                    val manager = GlanceAppWidgetManager(context)
                    val glanceIds = manager.getGlanceIds(WidgetClass::class.java)
                    glanceIds.forEachIndexed { iteration, id ->
                        updateAppWidgetState(WorkerlyDelegate.INSTANCE, id) { pref ->
                            model?.let {
                                pref[WidgetClass().statusModelPrefKey] =
                                    APIClass.json.encodeToString(
                                        StatusModel.serializer(CANTModel.serializer()),
                                        StatusModel(model = model)
                                    )
                                this@CANTRepo.showVLog("API_Call :: object encoded to String = ${pref[WidgetClass().statusModelPrefKey]}")

                            }
                        }
                        this@CANTRepo.showVLog("API_Call :: success response :: updating widget iteration $iteration ")
                        WidgetClass().update(context, id)
                    }
                }.onFailure {
                    // The other widgets keep their stored model and only leave the loading state.
                    if (showLoading) {
                        // Example: with widgets A, B and C and id = B, A and C get isLoading set
                        // to false and are redrawn, while B is given the error below. With a null
                        // id, all three are cleared and none of them shows an error.
                        GlanceAppWidgetManager(context).getGlanceIds(WidgetClass::class.java)
                            .filter { other -> other != id }
                            .forEach { other ->
                                storeLoading(context, other, false)
                                WidgetClass().update(context, other)
                            }
                    }
                    if (id != null) {
                        updateAppWidgetState(context, id) { pref ->
                            pref[WidgetClass().statusModelPrefKey] =
                                APIClass.json.encodeToString(
                                    StatusModel.serializer(CANTModel.serializer()),
                                    StatusModel<CANTModel>(
                                        errorMessage = it.message,
                                        errorCode = if (it is HttpException) (it as HttpException).code() else -1
                                    )
                                )
                        }
                        WidgetClass().update(context, id)
                        this@CANTRepo.showVLog("API_Call :: onFailure - \n\t\tStackTrace : ${it.stackTraceToString()}")
                    } else
                        this@CANTRepo.showVLog("API_Call :: onFailure - \n\t\tStackTrace : ${it.stackTraceToString()}")
                }
        }
    }

    /**
     * Reads, modifies and writes the stored JSON, so the model and error are kept and only
     * isLoading changes. A widget with no stored value is decoded from an empty JSON object.
     */
    private suspend fun storeLoading(context: Context, id: GlanceId, isLoading: Boolean) =
        updateAppWidgetState(context, id) { pref ->
            val statusModel = APIClass.json.decodeFromString(
                StatusModel.serializer(CANTModel.serializer()),
                pref[WidgetClass().statusModelPrefKey] ?: "{}"
            )
            statusModel.isLoading = isLoading
            pref[WidgetClass().statusModelPrefKey] =
                APIClass.json.encodeToString(StatusModel.serializer(CANTModel.serializer()), statusModel)
        }
}
