/*
 * Keeps onboarding screen state in the ViewModel: a frame counter starting at 1, a reverse flag,
 * and a pair of ints.
 */
package com.zoho.workerly.ui.onboarding

import androidx.databinding.ObservableField

import com.zoho.workerly.repository.onboarding.OnboardingRepo
import com.zoho.workerly.ui.base.BaseViewModel

class OnBoardingViewModel(val onboardingRepo: OnboardingRepo) : BaseViewModel() {

    override var fullPageProgressVisibility = ObservableField(true)

    var frameNum = 1
    var inReverse = false
    var framesPair = Pair(0, 0)

}
