/*
 * Shows the settings screen. onCreateView inflates a data-bound layout and gives it the
 * SettingsViewModel. onResume then observes the SIM card number and the visible phone number, and
 * marks either field with an error when its value has fewer than ten characters. The toolbar home
 * button pops the navigation back stack.
 */
package com.bribevan.dialer.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bribevan.dialer.R
import com.bribevan.dialer.databinding.SettingsFragmentBinding
import com.bribevan.dialer.presentation.vm.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment() {

    private val settingsViewModel by viewModel<SettingsViewModel>()

    lateinit var binding: SettingsFragmentBinding

    /**
     * The home case returns the result of popBackStack, which is true only when an entry was
     * actually popped. Other items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStack()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the fragment is not offered menu events, so the home handling above
        // would never run.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.settings_fragment,
            container,
            false
        )
        // With the fragment as lifecycle owner, LiveData expressions in the layout refresh on
        // their own as the view model's values change.
        binding.lifecycleOwner = this
        binding.vm = settingsViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed. The check
        // only sets an error: a value of nine characters sets it, and a value of ten or more
        // leaves the field untouched.
        settingsViewModel.simCardNumber.observe(
            viewLifecycleOwner,
            Observer { t ->
                if (t.length < 10) {
                    val message = requireContext().resources.getString(R.string.validation_error_message)
                    binding.simCardNumber.error = message
                }
            })
        settingsViewModel.visiblePhoneNumber.observe(
            viewLifecycleOwner,
            Observer { t ->
                if (t.length < 10) {
                    val message = requireContext().resources.getString(R.string.validation_error_message)
                    binding.visibleNumber.error = message
                }
            })
    }
}
