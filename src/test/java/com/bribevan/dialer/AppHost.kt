package com.bribevan.dialer

import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.ListView
import androidx.navigation.findNavController
import com.bribevan.dialer.presentation.ui.activity.MainActivity
import com.bribevan.dialer.service.PreferenceService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import standin.koinGet
import standin.row
import standin.settle

/** What the tests do as the phone and its user, through the app's own classes. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
    settle()
    shadowOf(it.application).clearNextStartedActivities()
}

fun preferences() = koinGet<PreferenceService>()

/** The main list's row, scrolled into view. */
fun MainActivity.row(index: Int): View = findViewById<ListView>(R.id.settings_list)!!.row(index)

fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination!!.id

fun Activity.up() {
    onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home))
    settle()
}

fun View.tap() {
    performClick()
    settle()
}
