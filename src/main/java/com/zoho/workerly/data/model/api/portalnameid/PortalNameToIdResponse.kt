/*
 * Holds the fields of one JSON reply read by PortalNameToIdResponseJsonAdapter; every field is
 * nullable and defaults to null.
 */
package com.zoho.workerly.data.model.api.portalnameid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortalNameToIdResponse(
    val uri: Int? = null,
    val clientSecret: String? = null,
    val clientId: String? = null,
    val portalId: String? = null,
    val message: String? = null,
    val zgid: String? = null,
    val code: Int? = null
)
