/*
 * Offers two ways to dial the number passed in the launching intent. The default button hands the
 * number to the system call action, and the secure button passes it to DialerViewModel.makeCall
 * inside a coroutine. Either path closes the activity once the call is handed off.
 */
package com.bribevan.dialer.presentation.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bribevan.dialer.databinding.MakeCallFragmentBinding
import com.bribevan.dialer.presentation.vm.DialerViewModel
import com.bribevan.dialer.service.PreferenceService
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MakeCallActivity : AppCompatActivity() {

    private val TAG = javaClass.simpleName
    private val dialerViewModel: DialerViewModel by viewModel()
    private val preferenceService: PreferenceService by inject()
    private lateinit var makeCallLayoutBinding: MakeCallFragmentBinding
    private lateinit var phoneNumber: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeCallLayoutBinding = MakeCallFragmentBinding.inflate(layoutInflater)
        setContentView(makeCallLayoutBinding.root)

        // If the extra is absent, phoneNumber stays uninitialised, so both click handlers depend
        // on the launcher supplying it.
        intent.getStringExtra(PHONE_NUMBER_TAG)?.let { phoneNumber = it }
        setupDefaultCall()
        setupSecureCall()
    }

    private fun setupDefaultCall() {
        makeCallLayoutBinding.defaultCall.setOnClickListener {

            val intent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:${phoneNumber}")
                putExtra(ALLOW_PHONE_TAG, true)
            }
            // Marks the preference service callable before the call intent is launched and the
            // activity closes.
            preferenceService.setCallable(true)
            startActivity(intent)
            finish()
        }
    }

    private fun setupSecureCall() {
        makeCallLayoutBinding.secureCall.setOnClickListener {
            // The activity finishes only after makeCall returns, and lifecycleScope cancels the
            // coroutine if the activity is destroyed first.
            lifecycleScope.launch {
                dialerViewModel.makeCall(phoneNumber)
                finish()
            }
        }
    }
}
