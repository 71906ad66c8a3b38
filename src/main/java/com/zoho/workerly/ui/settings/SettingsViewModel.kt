/*
 * Mirrors the settings repository's errors and profile rows into MediatorLiveData for the UI, and
 * starts the temp-detail fetch, adding its disposable to compositeDisposable.
 */
package com.zoho.workerly.ui.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.tempdetail.FL
import com.zoho.workerly.repository.settings.SettingsRepo
import com.zoho.workerly.ui.base.BaseViewModel

class SettingsViewModel(val settingsRepo: SettingsRepo) : BaseViewModel() {
    override val fullPageProgressVisibility = ObservableField(true)
    val errorLiveData = MediatorLiveData<NetworkError>().apply {
        addSource(settingsRepo.errorLiveData) {
            value = it
        }
    }
    val profileRowsLiveData = MediatorLiveData<List<FL>>().apply {
        addSource(settingsRepo.profileRows) {
            // A source value that is not a List<FL> becomes null here.
            @Suppress("UNCHECKED_CAST")
            value = it as? List<FL>
        }
    }

    fun getTempDetail() = compositeDisposable.add(settingsRepo.getTempDetail())
}
