/*
 * Intercepts outgoing calls while this activity exists and handles each one according to the
 * stored call type. onCreate sets up navigation, requests the phone-related permissions and
 * registers the receiver, and onDestroy unregisters it, so calls dialed outside that span are not
 * seen. For type 0 the receiver either lets a flagged call through or cancels it and opens
 * MakeCallActivity with the number. For type 1 it cancels the call and sends the number through
 * webService, showing the reply as a toast.
 */
package com.bribevan.dialer.presentation.ui.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.bribevan.dialer.R
import com.bribevan.dialer.service.PreferenceService
import com.bribevan.dialer.service.WebService
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * Extra key under which the dialed number is handed to MakeCallActivity.
 */
const val PHONE_NUMBER_TAG = "PHONE_NUMBER"
const val ALLOW_PHONE_TAG = "ALLOW_PHONE"
/**
 * Request code that tags this activity's permission request so its results can be matched to it.
 */
private const val PERMISSIONS_CODE = 42

class MainActivity : AppCompatActivity() {

    val TAG = this.javaClass.simpleName

    private val preferenceService: PreferenceService by inject()

    private val webService: WebService by inject()


    /**
     * Requested together in one EasyPermissions request, so a single rationale dialog covers all
     * of them.
     */
    private val perms: Array<String> = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.PROCESS_OUTGOING_CALLS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.SYSTEM_ALERT_WINDOW
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        setupActionBarWithNavController(navController)

        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, PERMISSIONS_CODE, *perms)
                .setRationale(R.string.camera_and_location_rationale)
                .setPositiveButtonText(R.string.rationale_ask_ok)
                .setNegativeButtonText(R.string.rationale_ask_cancel)
                .setTheme(R.style.Theme_MaterialComponents_DayNight_Dialog)
                .build()
        )

        // Registered at runtime, so interception lasts only as long as this activity instance.
        val filter = IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL)
        registerReceiver(makeCallBroadcastReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(makeCallBroadcastReceiver)
        // 0 is the value of Activity.RESULT_CANCELED.
        setResult(0)
    }

    private val makeCallBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == Intent.ACTION_NEW_OUTGOING_CALL) {

                val phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)!!
                // Any ordinal other than 0 or 1 leaves the call untouched and it proceeds
                // normally.
                when (preferenceService.callTypeOrdinal) {
                    0 -> this.requestCallType(phoneNumber, context)
                    1 -> this.makeSecureCall(phoneNumber, context)
                }
            }
        }

        private fun makeSecureCall(phoneNumber: String, context: Context?) {
            // Отменяем вызов онного номера
            resultData = null

            // Setting resultData to null just above cancels the dialed call in this ordered
            // broadcast. The request then runs in the activity's lifecycleScope and is cancelled
            // if the activity is destroyed.
            lifecycleScope.launch {
                try {
                    val requestMessage = webService.sendCall(phoneNumber)

                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, requestMessage, Toast.LENGTH_SHORT)
                            .show()
                    }

                } catch (ex: SocketTimeoutException) {
                    // Only a socket timeout is caught here, and it is reported with the
                    // network_exception string.
                    Toast.makeText(context!!, context.resources.getString(R.string.network_exception), Toast.LENGTH_SHORT).show()
                }
            }
        }


        // A true isCallable flag lets exactly this one call go through and is then cleared, so the
        // next call is intercepted again. Otherwise the call is cancelled and MakeCallActivity
        // opens to choose the type.
        private fun requestCallType(phoneNumber: String, context: Context?) {
            // Запрашиваем тип звонка при каждом новом звонке
            if (preferenceService.isCallable) {
                preferenceService.setCallable(false)
            } else {
                Log.e(
                    TAG,
                    "Телефонный номер -->> $phoneNumber"
                )

                val intent = Intent(context,MakeCallActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(PHONE_NUMBER_TAG, phoneNumber)

                // Cancels the original call so that only the flow started in MakeCallActivity
                // continues.
                resultData = null
                context?.startActivity(intent)
            }
        }

    }
}
