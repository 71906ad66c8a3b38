/*
 * Models a response that may carry a result, a URI, field values, temp details or an error, each
 * null by default; in JSON, tempDetailsForMobileResponse travels under the key "setupMeta".
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error
import com.zoho.workerly.data.model.api.fieldvalues.FieldValues
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse

@JsonClass(generateAdapter = true)
data class Response(
        val result: Result? = null,
        val uri: String? = null,
        val fieldValues: FieldValues? = null,
        val tempDetailsForMobileResponse: TempDetailsForMobileResponse? = null,
        val error: Error? = null
)
