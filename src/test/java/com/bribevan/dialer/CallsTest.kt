package com.bribevan.dialer

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.bribevan.dialer.presentation.ui.activity.MakeCallActivity
import com.bribevan.dialer.presentation.ui.activity.PHONE_NUMBER_TAG
import com.bribevan.dialer.presentation.vm.DialerViewModel
import com.bribevan.dialer.service.WebService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.KeyCallServer
import standin.koinGet
import standin.outgoingCall
import standin.settle

@RunWith(RobolectricTestRunner::class)
class CallsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = KeyCallServer()
    private val closedPort = java.net.ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/api/" }

    @Before
    fun pointTheAppAtTheServer() = store {
        mainIp = server.address
        simCardPhoneNumber = "5550001111"
        visiblePhoneNumber = "5550002222"
    }

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    private fun store(change: com.bribevan.dialer.service.PreferenceService.() -> Unit) =
        preferences().run { change(); saveSettings() }

    private fun lastCall() = server.requests.last { it["path"]!!.endsWith("/call.php") }

    private fun sendCall(phone: String) = runBlocking { koinGet<WebService>().sendCall(phone) }

    @Test
    fun licenceRowAsksForAKeyWithAKeptImeiAndStaysNotActivated() {
        val activity = startMain()
        activity.row(1).tap()
        val imei = preferences().imei
        assertEquals(mapOf("path" to "/api/get_key.php", "owner" to "demo", "uid" to imei), server.requests.single())
        assertTrue(ShadowToast.getTextOfLatestToast().contains(imei))
        assertEquals("", preferences().keyCode)
        assertTrue(activity.row(1).findViewById<android.widget.TextView>(R.id.status)!!.text.contains("not activated"))

        assertTrue(imei.matches(Regex("\\d{15}")))
        val luhn = imei.map { it - '0' }.reversed().mapIndexed { i, d -> if (i % 2 == 1) (d * 2) / 10 + (d * 2) % 10 else d }.sum()
        assertEquals(0, luhn % 10)
        activity.row(1).tap()
        assertEquals(imei, server.requests.last()["uid"])
    }

    @Test
    fun askOnEveryCallOpensMakeCallUnlessACallWasAllowed() {
        startMain()
        assertTrue(outgoingCall("5553334444"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MakeCallActivity::class.java.name, intent.component!!.className)
        assertEquals("5553334444", intent.getStringExtra(PHONE_NUMBER_TAG))

        preferences().setCallable(true)
        assertFalse(outgoingCall("5553334444"))
        assertFalse(preferences().isCallable)
    }

    @Test
    fun secureCallTypeSendsTheCallAndShowsTheReply() {
        store { callTypeOrdinal = 1 }
        startMain()
        assertTrue(outgoingCall("5553334444"))
        assertEquals(mapOf("path" to "/api/call.php", "tela" to "5550001111", "telb" to "5553334444", "subphone" to "5550001111", "key" to ""), lastCall())
        assertEquals("Call from 5550001111 as 5550001111 to 5553334444 refused: key '' is not valid", ShadowToast.getTextOfLatestToast())

        store { mainIp = closedPort }
        assertTrue(outgoingCall("5553334444"))
        assertEquals("The server did not answer", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun makeCallButtonsCallDirectlyOrThroughTheService() {
        val intent = Intent(app, MakeCallActivity::class.java).putExtra(PHONE_NUMBER_TAG, "5553334444")
        val direct = Robolectric.buildActivity(MakeCallActivity::class.java, intent).setup().get()
        direct.findViewById<android.view.View>(R.id.default_call)!!.tap()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:5553334444"), call.data)
        assertTrue(preferences().isCallable)
        assertTrue(direct.isFinishing)

        val secure = Robolectric.buildActivity(MakeCallActivity::class.java, intent).setup().get()
        secure.findViewById<android.view.View>(R.id.secure_call)!!.tap()
        assertEquals("5553334444", lastCall()["telb"])
        assertTrue(ShadowToast.getTextOfLatestToast().contains("5553334444"))
        assertTrue(secure.isFinishing)
    }

    @Test
    fun dialPadNumberIsSentRaw() {
        koinGet<DialerViewModel>().dialerCallback.ok("(555) 333-4444", "5553334444")
        settle()
        assertEquals("5553334444", lastCall()["telb"])
    }

    @Test
    fun encryptedCallGoesAsOneEncodedParameter() {
        store { cryptOrdinal = 2; voiceOrdinal = 1 }
        assertTrue(sendCall("5553334444").contains("encryption 2"))
        val data = lastCall()["data"]!!
        assertEquals("tela=5550001111&telb=5553334444&subphone=5550001111&key=&voice=1&crypt=2",
            String(Base64.decode(data, Base64.URL_SAFE)))
        assertFalse(data.contains('+') || data.contains('/'))
    }

    @Test
    fun visibleNumberFollowsThePhoneNumberSetting() {
        store { visiblePhoneTypeOrdinal = 1 }
        sendCall("5553334444")
        assertEquals("", lastCall()["subphone"])
        store { visiblePhoneTypeOrdinal = 2 }
        sendCall("5553334444")
        assertEquals("5550002222", lastCall()["subphone"])
    }

    @Test
    fun reserveServerIsUsedWhenTheMainOneIsSwitchedOff() {
        store { mainIp = closedPort; reserveIp = server.address; setMainIp(false) }
        assertTrue(sendCall("5553334444").contains("refused"))
        store { setMainIp(true) }
        assertEquals("The server did not answer", sendCall("5553334444"))
    }
}
