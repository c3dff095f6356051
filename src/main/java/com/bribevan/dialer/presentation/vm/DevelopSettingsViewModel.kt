/*
 * Holds the editable developer settings: a main address, a reserve address and a flag that selects
 * the main one. Values load from PreferenceService at construction. The view or resetSettings can
 * then change them, and they reach storage only when saveSettings runs.
 */
package com.bribevan.dialer.presentation.vm

import android.content.Context
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribevan.dialer.R
import com.bribevan.dialer.service.PreferenceService

class DevelopSettingsViewModel(
    private val preferenceService: PreferenceService,
    private val context: Context
) : ViewModel() {

    private val _mainIp = MutableLiveData<String>()
    private val _reserveIp = MutableLiveData<String>()
    private val _isMainIp = MutableLiveData<Boolean>()

    /**
     * Gives a switch in the view a way to send its checked state into the flag without calling
     * back into the view model.
     */
    val isMainIpListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, isMainIp: Boolean) {
            _isMainIp.postValue(isMainIp)
        }
    }

    /**
     * postValue hands values to the main thread later, so they are not readable right after
     * construction.
     */
    init {
        _mainIp.postValue(preferenceService.mainIp)
        _reserveIp.postValue(preferenceService.reserveIp)
        _isMainIp.postValue(preferenceService.isMainIp)
    }

    val mainIp: MutableLiveData<String>
        get() = _mainIp

    val reserveIp: MutableLiveData<String>
        get() = _reserveIp

    val isMainIp: LiveData<Boolean>
        get() = _isMainIp

    fun saveSettings() {
        // Each !! needs the field to already hold a value, or the call throws before anything is
        // saved.
        preferenceService.mainIp = _mainIp.value!!
        preferenceService.reserveIp = _reserveIp.value!!
        preferenceService.setMainIp(_isMainIp.value!!)
        preferenceService.saveSettings()
        Toast.makeText(context, context.resources.getString(R.string.settings_saved), Toast.LENGTH_SHORT).show()
    }

    fun resetSettings() {
        // Changes only the in-memory values; the stored preferences stay as they are until
        // saveSettings is called.
        _mainIp.postValue("https://main.example/api/")
        _reserveIp.postValue("http://reserve.example/dialer/")
        _isMainIp.postValue(true)
    }
}
