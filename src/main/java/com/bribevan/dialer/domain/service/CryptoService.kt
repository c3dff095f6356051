package com.bribevan.dialer.domain.service

import android.util.Base64

class CryptoService {

    /**
     * Encodes a call query as one URL-safe Base64 parameter.
     */
    fun encode(query: String): String =
        Base64.encodeToString(query.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
}
