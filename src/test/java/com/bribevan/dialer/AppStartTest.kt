package com.bribevan.dialer

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.bribevan.dialer.domain.model.ListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun appStartsThroughItsManifestWithTheMainList() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DialerApp)
        val activity = startMain()

        val rows = activity.findViewById<ListView>(R.id.settings_list)!!.adapter
        assertEquals(listOf("Settings", "License key", "Call type", "About", "Exit"),
            (0 until rows.count).map { (rows.getItem(it) as ListItem).title })
        val licence = activity.row(1)
        assertEquals("Key: not activated", licence.findViewById<TextView>(R.id.status)!!.text.toString())
        assertEquals(app.getColor(R.color.red), licence.findViewById<TextView>(R.id.status)!!.currentTextColor)
        assertEquals("Dialer", activity.supportActionBar!!.title.toString())
        assertEquals(5, shadowOf(activity).lastRequestedPermission.requestedPermissions.size)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_NEW_OUTGOING_CALL) })
    }
}
