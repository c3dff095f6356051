/*
 * Supplies the navigation action from the settings screen to the developer settings screen. The
 * private constructor leaves the companion function as the only way to get it.
 */
package com.bribevan.dialer.presentation.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bribevan.dialer.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToDevelopSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_develop_settings_fragment)
    }
}
