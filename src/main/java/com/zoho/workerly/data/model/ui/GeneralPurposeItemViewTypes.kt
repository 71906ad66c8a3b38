package com.zoho.workerly.data.model.ui

/**
 * Common supertype of the list rows (listofdates.Row, timesheetperiodicdates.PRow), which live in
 * other packages, so it is abstract rather than sealed.
 */
abstract class GeneralPurposeItemViewTypes {
    companion object
}
