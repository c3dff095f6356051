package com.bribevan.dialer.presentation.vm

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.bribevan.dialer.R
import com.bribevan.dialer.presentation.ui.fragment.SettingsFragmentDirections
import com.bribevan.dialer.service.PreferenceService

class SettingsViewModel(private val preferenceService: PreferenceService,
                        private val context: Context)
    : ViewModel() {

    private val _simCardNumber = MutableLiveData<String>()
    private val _visiblePhoneNumber = MutableLiveData<String>()
    private val _keyCode = MutableLiveData<String>()
    private val _voiceNumber = MutableLiveData<Int>()
    private val _cryptNumber = MutableLiveData<Int>()
    private val _phoneNumberPosition = MutableLiveData<Int>()

    /**
     * These are exposed as mutable so the view can write edits into them. saveSettings() reads
     * them back.
     */
    val simCardNumber : MutableLiveData<String>
        get() = _simCardNumber
    val visiblePhoneNumber : MutableLiveData<String>
        get() = _visiblePhoneNumber
    val keyCode : MutableLiveData<String>
        get() = _keyCode
    val voiceNumber : LiveData<Int>
        get() = _voiceNumber
    val cryptNumber: LiveData<Int>
        get() = _cryptNumber
    val phoneNumberPosition: LiveData<Int>
        get() = _phoneNumberPosition

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    val onDevelopLongClick: View.OnLongClickListener = View.OnLongClickListener {
        val action = SettingsFragmentDirections.actionSettingsFragmentToDevelopSettingsFragment()
        it.findNavController().navigate(action)
        true
    }

    val voiceItemSelected:AdapterView.OnItemSelectedListener = object :
        AdapterView.OnItemSelectedListener {
        // The spinner position is stored directly as the ordinal. The selected item's order must
        // match the ordinals preferenceService uses.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            _voiceNumber.postValue(position)
        }

        // With nothing selected, the previous position is kept.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    val cryptItemSelected:AdapterView.OnItemSelectedListener = object :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            _cryptNumber.postValue(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    val phoneNumberItemSelected:AdapterView.OnItemSelectedListener = object :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            _phoneNumberPosition.postValue(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * postValue sets values later on the main thread. saveSettings() uses !! on every value, so it
     * must not run before these are delivered.
     */
    init {
        _simCardNumber.postValue(preferenceService.simCardPhoneNumber)
        _visiblePhoneNumber.postValue(preferenceService.visiblePhoneNumber)
        _keyCode.postValue(preferenceService.keyCode)
        _phoneNumberPosition.postValue(preferenceService.visiblePhoneTypeOrdinal)
        _voiceNumber.postValue(preferenceService.voiceOrdinal)
        _cryptNumber.postValue(preferenceService.cryptOrdinal)
    }

    fun saveSettings() {
        // The SIM number needs at least 10 characters. The visible number needs 10 only when phone
        // number position 2 is chosen. A 9-digit SIM number always blocks saving.
        if(simCardNumber.value!!.length < 10
            || (visiblePhoneNumber.value!!.length < 10
                    && phoneNumberPosition.value!! == 2)){

            Toast
                .makeText(context, context.resources.getString(R.string.settings_not_saved), Toast.LENGTH_SHORT)
                .show()
        }else{
            Toast
                .makeText(context, context.resources.getString(R.string.settings_saved), Toast.LENGTH_SHORT)
                .show()

            // Values are handed to preferenceService only here: the keyCode setter applies the
            // shared editor, so a refused value put earlier would be stored all the same.
            preferenceService.simCardPhoneNumber = _simCardNumber.value!!
            preferenceService.visiblePhoneNumber = _visiblePhoneNumber.value!!
            preferenceService.keyCode = _keyCode.value!!
            preferenceService.visiblePhoneTypeOrdinal = _phoneNumberPosition.value!!
            preferenceService.cryptOrdinal = _cryptNumber.value!!
            preferenceService.voiceOrdinal = _voiceNumber.value!!
            preferenceService.saveSettings()
        }
    }

}
