package com.bribevan.dialer.service

import android.content.Context
import com.bribevan.dialer.R
import com.bribevan.dialer.datasource.remote.api.TechMobilApi
import com.bribevan.dialer.domain.service.CryptoService
import java.io.IOException
import retrofit2.Response

class WebService(private val api: TechMobilApi,
                 private val preferenceService: PreferenceService,
                 private val cryptoService: CryptoService,
                 private val context: Context) {

    /**
     * The stored main address while the main server is chosen, else the reserve one. The API's paths
     * add their own '/'.
     */
    private val serverAddress: String
        get() = (if (preferenceService.isMainIp) preferenceService.mainIp else preferenceService.reserveIp)
            .removeSuffix("/")

    /**
     * Asks for a key for this device. A reply "KEY#TAG" stores KEY as the key code.
     */
    suspend fun requestKey(imei: String): String {
        val reply = request { api.requestKey(serverAddress, uid = imei) }
        if (reply != null && reply.contains("#")) {
            preferenceService.keyCode = reply.split("#")[0]
        }
        return reply ?: networkException()
    }

    /**
     * Asks the server to join the SIM card number with phone. The visible number depends on the
     * phone-number setting: 0 the SIM card number, 1 none, 2 the visible number. With encryption
     * chosen, the query goes as one encoded parameter, with the voice and encryption choices.
     */
    suspend fun sendCall(phone: String): String {
        val simCardNumber = preferenceService.simCardPhoneNumber
        val subphone = when (preferenceService.visiblePhoneTypeOrdinal) {
            0 -> simCardNumber
            2 -> preferenceService.visiblePhoneNumber
            else -> ""
        }
        val key = preferenceService.keyCode
        val reply = if (preferenceService.cryptOrdinal == 0) {
            request { api.requestCall(serverAddress, simCardNumber, phone, subphone, key) }
        } else {
            val query = "tela=$simCardNumber&telb=$phone&subphone=$subphone&key=$key" +
                    "&voice=${preferenceService.voiceOrdinal}&crypt=${preferenceService.cryptOrdinal}"
            request { api.secureRequestCall("$serverAddress/call.php?data=${cryptoService.encode(query)}") }
        }
        return reply ?: networkException()
    }

    /**
     * The reply's text, or null when the server cannot be reached or answers with an error.
     */
    private suspend fun request(call: suspend () -> Response<String>): String? = try {
        call().takeIf { it.isSuccessful }?.body()
    } catch (e: IOException) {
        null
    }

    private fun networkException() = context.resources.getString(R.string.network_exception)
}
