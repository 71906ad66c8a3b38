package com.zoho.workerly.ui.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.repository.settings.SettingsRepo
import com.zoho.workerly.ui.base.BaseViewModel

class SettingsViewModel(val settingsRepo: SettingsRepo) : BaseViewModel() {
    override val fullPageProgressVisibility = ObservableField(true)
    /**
     * Forwards each repository error unchanged to observers.
     */
    val errorLiveData = MediatorLiveData<NetworkError>().apply {
        addSource(settingsRepo.getErrorLiveData()) {
            value = it
        }
    }
    val profileRowsLiveData = MediatorLiveData<List<Any>>().apply {
        addSource(settingsRepo.getProfileRows()) {
            value = it
        }
    }

    /**
     * The returned disposable is tracked in compositeDisposable.
     */
    fun getTempDetail() = compositeDisposable.add(settingsRepo.getTempDetail())
}
