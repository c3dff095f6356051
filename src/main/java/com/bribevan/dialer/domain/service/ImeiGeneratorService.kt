package com.bribevan.dialer.domain.service

import android.content.Context
import com.bribevan.dialer.service.PreferenceService
import kotlin.random.Random

class ImeiGeneratorService(private val preferenceService: PreferenceService,
                           private val context: Context) {

    /**
     * The stored IMEI, or a new 15-digit one (14 random digits and a Luhn check digit) that is
     * stored and kept from then on.
     */
    fun getImei(): String {
        if (preferenceService.imei.isNotEmpty()) return preferenceService.imei
        val body = (1..14).map { Random.nextInt(10) }
        val sum = body.mapIndexed { index, digit ->
            if (index % 2 == 1) (digit * 2).let { it / 10 + it % 10 } else digit
        }.sum()
        val imei = body.joinToString("") + (10 - sum % 10) % 10
        preferenceService.imei = imei
        return imei
    }
}
