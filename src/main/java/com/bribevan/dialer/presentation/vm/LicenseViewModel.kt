package com.bribevan.dialer.presentation.vm

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.bribevan.dialer.R
import com.bribevan.dialer.domain.service.ImeiGeneratorService
import com.bribevan.dialer.presentation.ui.fragment.MainFragmentDirections
import com.bribevan.dialer.service.PreferenceService
import com.bribevan.dialer.service.WebService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LicenseViewModel(internal val context: Context,
                       private val webService: WebService,
                       private val preferenceService: PreferenceService,
                       private val imeiGenerator: ImeiGeneratorService)
    : ViewModel()
{

    private val _keyStatus = MutableLiveData<String>()
    val keyStatus : LiveData<String>
    get() = _keyStatus

    val callSetupNumber = MutableLiveData<Int>()

    private val _isActivated = MutableLiveData<Boolean>()
    val isActivated : LiveData<Boolean>
        get() = _isActivated

    /**
     * Activated exactly when a key code is stored. The collector in init receives this initial
     * value first.
     */
    private val activationState = MutableStateFlow<Boolean>(preferenceService.keyCode.isNotEmpty())


    fun requestKey() {
        viewModelScope.launch {
            val imei = imeiGenerator.getImei()
            var response = webService.requestKey(imei)

            // A reply holding '#' is read as key code before the first '#' and tag after it. The
            // tag picks the message text. A reply without '#' is shown as it is. The '#' check
            // ensures split[1] exists.
            if(response.contains("#")){
                val split = response.split("#")
                val keyCode = split[0]
                response = if (split[1].contains("AYSEC")) {
                    context.resources.getString(R.string.aysec_message, keyCode)
                } else {
                    context.resources.getString(R.string.keypad_message, keyCode)
                }
            }

            Toast.makeText(context, response, Toast.LENGTH_LONG).show()
            // Activation comes from the stored key code, not from the reply text.
            activationState.value = preferenceService.keyCode.isNotEmpty()
            // A StateFlow skips equal values. If the app was already activated, the collector in
            // init does not run again, so the status is posted here.
            if(activationState.value)
                _keyStatus.postValue(context.resources.getString(R.string.key_received, preferenceService.keyCode))
        }
    }

    val licenseClickListener = View.OnClickListener {
        requestKey()
    }

    val openDialerListener = View.OnClickListener {
        val intent = Intent(Intent.ACTION_DIAL)
        // Starting an activity from a Context that is not an Activity requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    val settingsClickListener = View.OnClickListener {
        val action = MainFragmentDirections.actionMainFragmentToSettingsFragment()
        it.findNavController().navigate(action)
    }

    val aboutClickListener = View.OnClickListener {
        val action = MainFragmentDirections.actionMainFragmentToAboutFragment()
        it.findNavController().navigate(action)
    }

    init {
        viewModelScope.launch{
            activationState.collect { isActive ->
                _keyStatus.postValue(context.resources.getString(R.string.key_received, if(isActive) preferenceService.keyCode else context.resources.getString(R.string.not_activated)))
                _isActivated.postValue(isActive)
            }
        }

        // Set at once: MainFragment checks the stored choice in its dialog right after creating this.
        callSetupNumber.value = preferenceService.callTypeOrdinal
    }

    fun saveSettings(value: Int) {
        // The ordinal is set before saveSettings() so that it is part of what gets saved.
        preferenceService.callTypeOrdinal = value
        preferenceService.saveSettings()
    }
}
