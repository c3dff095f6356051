package com.bribevan.dialer

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.bribevan.dialer.presentation.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.settle

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun MainActivity.type(id: Int, text: String) {
        findViewById<TextView>(id)!!.text = text
        settle()
    }

    @Test
    fun rowsOpenTheirScreensUpReturnsAndExitCloses() {
        val activity = startMain()
        activity.row(0).tap()
        assertEquals(R.id.settings_fragment, activity.destination())
        activity.up()
        activity.row(3).tap()
        assertEquals(R.id.about_fragment, activity.destination())
        activity.up()
        assertEquals(R.id.main_fragment, activity.destination())
        activity.row(4).tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun callTypeDialogChecksTheStoredChoiceAppliesAndDeclines() {
        preferences().callTypeOrdinal = 1
        preferences().saveSettings()
        val activity = startMain()
        assertEquals("Secure call", activity.row(2).findViewById<TextView>(R.id.status)!!.text.toString())
        activity.row(2).tap()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<RadioButton>(R.id.secure_call_type)!!.isChecked)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(1, preferences().callTypeOrdinal)

        activity.row(2).tap()
        dialog.findViewById<RadioButton>(R.id.default_call_type)!!.tap()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(2, preferences().callTypeOrdinal)
        assertEquals("Default call", activity.row(2).findViewById<TextView>(R.id.status)!!.text.toString())

        activity.row(2).tap()
        dialog.findViewById<RadioButton>(R.id.not_selected_call_type)!!.tap()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        assertEquals(2, preferences().callTypeOrdinal)
        assertEquals("Default call", activity.row(2).findViewById<TextView>(R.id.status)!!.text.toString())
    }

    @Test
    fun phoneButtonOpensTheDialer() {
        startMain().findViewById<View>(R.id.phone_button)!!.tap()
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun settingsShowStoredValuesAndSaveOnlyValidOnes() {
        preferences().simCardPhoneNumber = "5550001111"
        preferences().visiblePhoneTypeOrdinal = 2
        preferences().visiblePhoneNumber = "5550002222"
        preferences().cryptOrdinal = 2
        preferences().saveSettings()
        val activity = startMain()
        activity.row(0).tap()
        val form = activity.findViewById<View>(R.id.voice_spinner)!!.parent as ViewGroup
        val phoneNumberSpinner = form.getChildAt(1) as Spinner
        assertEquals("5550001111", activity.text(R.id.sim_card_number))
        assertEquals("5550002222", activity.text(R.id.visible_number))
        assertEquals(2, phoneNumberSpinner.selectedItemPosition)
        assertEquals(2, activity.findViewById<Spinner>(R.id.crypt_spinner)!!.selectedItemPosition)
        assertEquals(View.VISIBLE, form.getChildAt(2).visibility)

        activity.type(R.id.visible_number, "555")
        assertEquals("At least 10 characters", activity.findViewById<TextView>(R.id.visible_number)!!.error.toString())
        activity.findViewById<View>(R.id.save_button)!!.tap()
        assertEquals("settings not saved", ShadowToast.getTextOfLatestToast())
        phoneNumberSpinner.setSelection(0)
        settle()
        assertEquals(View.GONE, form.getChildAt(2).visibility)
        activity.type(R.id.sim_card_number, "555000111")
        activity.findViewById<View>(R.id.save_button)!!.tap()
        assertEquals("settings not saved", ShadowToast.getTextOfLatestToast())
        assertEquals("5550001111", preferences().simCardPhoneNumber)
        assertEquals(2, preferences().visiblePhoneTypeOrdinal)

        activity.type(R.id.sim_card_number, "5550003333")
        activity.findViewById<Spinner>(R.id.voice_spinner)!!.setSelection(1)
        settle()
        activity.findViewById<View>(R.id.save_button)!!.tap()
        assertEquals("settings saved", ShadowToast.getTextOfLatestToast())
        assertEquals("5550003333", preferences().simCardPhoneNumber)
        assertEquals("555", preferences().visiblePhoneNumber)
        assertEquals(0, preferences().visiblePhoneTypeOrdinal)
        assertEquals(1, preferences().voiceOrdinal)
    }

    @Test
    fun serverSettingsOpenOnALongPressSaveAndReset() {
        val activity = startMain()
        activity.row(0).tap()
        val develop = (activity.findViewById<View>(R.id.voice_spinner)!!.parent as ViewGroup).getChildAt(4)
        develop.performLongClick()
        settle()
        assertEquals(R.id.develop_settings_fragment, activity.destination())
        assertEquals(preferences().mainIp, activity.text(R.id.main_ip))
        assertTrue(activity.findViewById<Switch>(R.id.is_main_ip)!!.isChecked)

        activity.type(R.id.main_ip, "http://main.test/api/")
        activity.type(R.id.reserve_ip, "http://reserve.test/api/")
        activity.findViewById<View>(R.id.is_main_ip)!!.tap()
        activity.findViewById<View>(R.id.save_button)!!.tap()
        assertEquals("http://main.test/api/", preferences().mainIp)
        assertEquals("http://reserve.test/api/", preferences().reserveIp)
        assertEquals(false, preferences().isMainIp)

        activity.findViewById<View>(R.id.reset_button)!!.tap()
        assertEquals("https://main.example/api/", activity.text(R.id.main_ip))
        assertEquals("http://reserve.example/dialer/", activity.text(R.id.reserve_ip))
        assertTrue(activity.findViewById<Switch>(R.id.is_main_ip)!!.isChecked)
        assertEquals("http://main.test/api/", preferences().mainIp)
        activity.up()
        assertEquals(R.id.settings_fragment, activity.destination())
    }

    @Test
    fun mailLinksSendNothingWithoutAKey() {
        val activity = startMain()
        activity.findViewById<View>(R.id.web_mail)!!.tap()
        assertEquals("No registered key to send", ShadowToast.getTextOfLatestToast())
        activity.row(3).tap()
        ShadowToast.reset()
        activity.findViewById<View>(R.id.web_mail)!!.tap()
        assertEquals("No registered key to send", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
