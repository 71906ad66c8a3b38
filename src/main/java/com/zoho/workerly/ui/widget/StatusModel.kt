/*
 * Carries loading, error or success state for data of type SM.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.Serializable

@Serializable
data class StatusModel<SM>(
    var loading: Boolean? = null,
    val errorMsg: String? = null,
    val errorCode: Int? = null,
    val successData: SM? = null
) {
    /**
     * Error state; loading and successData stay null.
     */
    constructor(errorMessage: String?, errorCode: Int? = null) : this(errorMsg = errorMessage, errorCode = errorCode)

    constructor(model: SM?) : this(successData = model)

    /**
     * Aliases loading, with the Java setter named setIsLoading.
     */
    @set:JvmName("setIsLoading")
    var isLoading: Boolean?
        get() = loading
        set(value) {
            loading = value
        }
}
