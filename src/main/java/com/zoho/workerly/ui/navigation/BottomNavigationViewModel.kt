/*
 * Holds state for the bottom navigation screen: it forwards repository network errors into its own
 * LiveData, tracks the selected tab position, and starts repository calls whose disposables are
 * added to the inherited compositeDisposable.
 */
package com.zoho.workerly.ui.navigation

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.repository.navigation.BottomNavigationRepo
import com.zoho.workerly.ui.base.BaseViewModel

class BottomNavigationViewModel(val navigationRepo: BottomNavigationRepo) : BaseViewModel() {

    override val fullPageProgressVisibility = ObservableField(true)

    private val _errorLiveData = MediatorLiveData<NetworkError>()
    val errorLiveData: MediatorLiveData<NetworkError>
        get() = _errorLiveData

    /**
     * Starts at 0, so the first observer gets a tab position immediately.
     */
    private val _currentPos: MutableLiveData<Int> = MutableLiveData(0)
    val currentPos: LiveData<Int>
        get() = _currentPos

    init {

        // Initializing the error handler
        _errorLiveData.addSource(navigationRepo.errorLiveData) { newVal ->
            _errorLiveData.apply {
                // Re-emits each repository error unchanged; a MediatorLiveData only listens to its
                // sources while it has an active observer.
                value = newVal
            }
        }

    }

    fun getPNBadgeCount() = compositeDisposable.add(navigationRepo.pNBadgeCount())

    fun setCurrentPos(position: Int) {
        // setValue must run on the main thread; background callers would need postValue.
        _currentPos.value = position;
    }

    fun getAppFieldValues() = compositeDisposable.add(navigationRepo.getAppFieldValues())
    fun getCompanyTime() = compositeDisposable.add(navigationRepo.getCompanyTime())

}
