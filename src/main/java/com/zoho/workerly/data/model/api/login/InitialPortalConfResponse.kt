/*
 * A response holding a client secret, client ID, message and portal name; every property is
 * nullable and defaults to null.
 */
package com.zoho.workerly.data.model.api.login

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InitialPortalConfResponse(

    @Json(name = "clientSecret")
    var clientSecret: String? = null,

    @Json(name = "clientId")
    var clientId: String? = null,

    @Json(name = "message")
    var message: String? = null,

    @Json(name = "portalName")
    val portalName: String ? = null
)
