package com.zoho.workerly.data.model.ui

/**
 * Sealed, so subclasses must stay in this package and module.
 */
sealed class GeneralPurposeItemViewTypes {
    companion object
}
