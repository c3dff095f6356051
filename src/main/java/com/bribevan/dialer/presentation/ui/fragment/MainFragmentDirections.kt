/*
 * Supplies the navigation actions from the main screen to the settings and about screens, each
 * carrying only its action id and no arguments.
 */
package com.bribevan.dialer.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bribevan.dialer.R

class MainFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_main_fragment_to_settings_fragment)
        fun actionMainFragmentToAboutFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_main_fragment_to_about_fragment)
    }
}
