package com.zoho.apptics.core.network

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.user.AppticsUserInfo

/**
 * An authenticated call that is handed the AppticsNetwork itself (for callWith) instead of Retrofit.
 */
class AppticsAuthProtocol internal constructor(private val network: AppticsNetwork) {

    suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int,
        request: suspend (network: AppticsNetwork, token: String, deviceInfo: AppticsDeviceInfo, userInfo: AppticsUserInfo?) -> AppticsResponse
    ): AppticsResponse = network.makeNetworkRequestWithAuth(deviceRowId, userRowId) { _, token, deviceInfo, userInfo ->
        request(network, token, deviceInfo, userInfo)
    }
}
