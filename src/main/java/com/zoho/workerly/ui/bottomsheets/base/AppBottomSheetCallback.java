package com.zoho.workerly.ui.bottomsheets.base;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Generic class for behavior functionalities and state changes of a bottom sheet
 */

public abstract class AppBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

}
