/*
 * Places calls entered on the dial pad. The callback starts a coroutine that sends the raw number
 * through WebService and shows the returned status as a long toast.
 */
package com.bribevan.dialer.presentation.vm

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribevan.dialer.service.WebService
import im.dlg.dialer.DialpadFragment
import kotlinx.coroutines.launch

class DialerViewModel(
    private val context: Context,
    private val webService: WebService
) : ViewModel() {

    private val TAG = javaClass.simpleName

    val dialerCallback = object : DialpadFragment.Callback {
        override fun ok(formatted: String?, raw: String?) {
            // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared. A
            // null raw number throws before any request is sent.
            viewModelScope.launch {
                makeCall(raw!!)
            }
        }
    }

    suspend fun makeCall(phone: String) {
        val callStatus = webService.sendCall(phone)
        Toast.makeText(context, callStatus, Toast.LENGTH_LONG).show()
    }
}
