/*
 * Hosts the developer settings screen. It inflates a data-bound layout and hands it
 * DevelopSettingsViewModel as vm, so layout expressions read from and write to that model. The
 * home action pops the navigation back stack.
 */
package com.bribevan.dialer.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bribevan.dialer.R
import com.bribevan.dialer.databinding.DevelopSettingsFragmentBinding
import com.bribevan.dialer.presentation.vm.DevelopSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DevelopSettingsFragment : Fragment() {

    private val developSettingsViewModel: DevelopSettingsViewModel by viewModel()
    private lateinit var binding: DevelopSettingsFragmentBinding

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> findNavController().popBackStack()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this the fragment would not receive onOptionsItemSelected calls for the home
        // item.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.develop_settings_fragment, container, false
        )
        // Setting a lifecycle owner lets any LiveData observed in layout expressions update the
        // views, tied to this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = developSettingsViewModel
        return binding.root
    }

}
