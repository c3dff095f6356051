/*
 * Shows the about screen with a back action and a mail button that reports the stored key code.
 * When PreferenceService holds no key code, the button only shows a failure toast. Otherwise it
 * opens an email app with the key code formatted into the message body. Back navigation pops the
 * navigation back stack.
 */
package com.bribevan.dialer.presentation.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bribevan.dialer.R
import com.bribevan.dialer.databinding.AboutFragmentBinding
import com.bribevan.dialer.service.PreferenceService
import org.koin.android.ext.android.inject

class AboutFragment : Fragment() {


    private val preferenceService: PreferenceService by inject()
    private lateinit var binding: AboutFragmentBinding

    /**
     * The home item (the action bar up arrow) pops the back stack and returns whether anything was
     * popped, while other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                return findNavController().popBackStack()
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed for this fragment's onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.about_fragment, container, false)
        binding.lifecycleOwner = this

        binding.webMail.setOnClickListener {

            if (preferenceService.keyCode.isEmpty()){
                Toast.makeText(requireContext(),requireContext().resources.getString(R.string.key_validator_failed), Toast.LENGTH_LONG).show()
            }
            else{

                val mailIntent: Intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                }

                // The ACTION_SENDTO intent with a mailto: URI is set as the selector, so only
                // email apps are offered, while this ACTION_SEND intent still carries the
                // recipient, subject and body extras.
                val emailIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("info@mail.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "Registered key")
                    putExtra(Intent.EXTRA_TEXT,requireContext().resources.getString(R.string.key_validator_success,preferenceService.keyCode))
                    selector = mailIntent
                }

                try {
                    startActivity(emailIntent)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(),requireContext().resources.getString(R.string.no_mail_app), Toast.LENGTH_LONG).show()
                }
            }
        }

        return binding.root
    }


}
