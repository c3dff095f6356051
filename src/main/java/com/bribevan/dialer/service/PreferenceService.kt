/*
 * Keeps the dialer's settings in a private SharedPreferences file named "settings". Getters read
 * the stored values directly. Setters write into one shared editor, so a value becomes visible
 * only once that editor is applied. The keyCode and imei setters and setCallable apply the editor
 * themselves; every other setter waits for saveSettings.
 */
package com.bribevan.dialer.service

import android.content.Context
import android.content.SharedPreferences

class PreferenceService(context : Context){

    private val filePrefName = "settings"

    private val simCardPhoneNumberKey = "SIM_CARD_NUMBER"
    private val visiblePhoneNumberKey = "VISIBLE_NUMBER"
    private val keyCodeKey = "KEY"
    private val voiceOrdinalKey = "VOICE_NUMBER"
    private val cryptOrdinalKey = "CRYPT_KEY"
    private val callTypeOrdinalKey = "CALL_SETUP"
    private val visiblePhoneTypeOrdinalKey = "PHONE_NUMBER_TYPE"
    private val isCallableKey = "IS_CALLABLE"
    private val mainIpKey = "MAIN_IP"
    private val reserveIpKey = "RESERVE_IP"
    private val isMainIpKey = "IS_MAIN_IP"
    private val imeiKey = "IMEI"

    private val preferences: SharedPreferences = context.getSharedPreferences(filePrefName, Context.MODE_PRIVATE)
    /**
     * This editor is created once and shared by all setters. Any apply, including one inside a
     * self-applying setter, also saves every change other setters have staged.
     */
    private val editor = preferences.edit()


    // Setters that don't apply themselves are persisted only by this call
    fun saveSettings(){
        editor.apply()
    }

    var simCardPhoneNumber : String
        get() {
            // A missing key yields the "" default, so the non-null assertion holds for absent
            // values. Until saveSettings runs, this still returns the earlier stored value.
            return preferences.getString(simCardPhoneNumberKey, "")!!
        }
        set(value: String) {
            editor.putString(simCardPhoneNumberKey, value)
        }

    var visiblePhoneNumber : String
        get() {
            return preferences.getString(visiblePhoneNumberKey, "")!!
        }
        set(value: String) {
            editor.putString(visiblePhoneNumberKey, value)
        }

    var keyCode : String
        get() {
            return preferences.getString(keyCodeKey, "")!!
        }
        set(value: String) {
            editor.putString(keyCodeKey, value)
            // Applying here also saves any unsaved edits made through the other setters.
            editor.apply()
        }

    var voiceOrdinal : Int
        get() {
            // Ordinal settings read as 0 when nothing has been stored yet.
            return preferences.getInt(voiceOrdinalKey, 0)
        }
        set(value: Int) {
            editor.putInt(voiceOrdinalKey, value)
        }

    var cryptOrdinal : Int
        get() {
            return preferences.getInt(cryptOrdinalKey, 0)
        }
        set(value: Int) {
            editor.putInt(cryptOrdinalKey, value)
        }

    var callTypeOrdinal : Int
        get() {
            return preferences.getInt(callTypeOrdinalKey, 0)
        }
        set(value: Int) {
            editor.putInt(callTypeOrdinalKey, value)
        }

    var visiblePhoneTypeOrdinal : Int
        get() {
            return preferences.getInt(visiblePhoneTypeOrdinalKey, 0)
        }
        set(value: Int) {
            editor.putInt(visiblePhoneTypeOrdinalKey, value)
        }

    /**
     * This is read-only because writes go through setCallable, which applies straight away; it
     * reads false until first set.
     */
    val isCallable : Boolean
        get() {
            return preferences.getBoolean(isCallableKey, false)
        }

    fun setCallable(value: Boolean) {
        editor.putBoolean(isCallableKey, value)
        editor.apply()
    }

    var mainIp : String
        get() {
            // This default address is returned until a main address has been saved.
            return preferences.getString(mainIpKey, "https://service.example/api/")!!
        }
        set(value: String) {
            editor.putString(mainIpKey, value)
        }

    var reserveIp : String
        get() {
            return preferences.getString(reserveIpKey, "http://backup.example/service/")!!
        }
        set(value: String) {
            editor.putString(reserveIpKey, value)
        }

    val isMainIp : Boolean
    get() {
        // This defaults to true; setMainIp below only stages the flag, so saveSettings must
        // follow.
        return preferences.getBoolean(isMainIpKey, true)
    }

    fun setMainIp(value: Boolean) {
        editor.putBoolean(isMainIpKey, value)
    }

    var imei : String
        get() {
            return preferences.getString(imeiKey, "")!!
        }
        set(value: String) {
            editor.putString(imeiKey, value)
            // Like keyCode, this is saved at once, together with any other pending edits.
            editor.apply()
        }
}
