/*
 * Builds the main settings screen, made of a five-row list shown through ItemAdapter, a mail
 * button and a dialog for choosing the call type. setupList creates the rows once. Two LiveData
 * observers on LicenseViewModel then replace row 1 (license status) and row 2 (call type) in place
 * and submit the list again. In the dialog, the radio group writes callTypeOrdinal, and Apply
 * posts that value to callSetupNumber, which brings the change back to row 2 through its observer.
 * setupRadioGroupListener must run before setupAlertDialog so that the preselected button also
 * sets callTypeOrdinal.
 */
package com.bribevan.dialer.presentation.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bribevan.dialer.R
import com.bribevan.dialer.databinding.CallOptionDialogBinding
import com.bribevan.dialer.databinding.MainFragmentBinding
import com.bribevan.dialer.domain.model.ListItem
import com.bribevan.dialer.presentation.ItemAdapter
import com.bribevan.dialer.presentation.vm.LicenseViewModel
import com.bribevan.dialer.service.PreferenceService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : Fragment() {

    private lateinit var binding: MainFragmentBinding
    private lateinit var dialogBinder: CallOptionDialogBinding
    /**
     * Row order comes from setupList, and the observers depend on it: index 1 is the license row
     * and index 2 is the call-type row.
     */
    private lateinit var itemList: MutableList<ListItem>
    private lateinit var adapter: ItemAdapter
    private lateinit var dialog: AlertDialog

    private val licenseViewModel by viewModel<LicenseViewModel>()
    private val preferenceService: PreferenceService by inject()

    /**
     * Set by the radio group's listener, which is attached before setupAlertDialog checks the
     * stored choice, so Apply without a change keeps that choice.
     */
    private var callTypeOrdinal: Int = -1
    /**
     * Reads dialog only when clicked, so setupList can hand this listener to a row before
     * setupAlertDialog assigns dialog.
     */
    private val callTypeClickListener = View.OnClickListener { dialog.show() }
    private val exitClickListener = View.OnClickListener { requireActivity().finish() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        // Inflated with no parent, because its root is later passed to the dialog through setView.
        dialogBinder = CallOptionDialogBinding.inflate(inflater)
        binding.vm = licenseViewModel
        binding.lifecycleOwner = this
        // The adapter starts empty and receives the rows two lines below, once setupList has built
        // them.
        adapter = ItemAdapter(requireContext(), emptyList())
        binding.settingsList.adapter = adapter
        itemList = setupList()
        adapter.submitList(itemList)

        binding.webMail.setOnClickListener {
            // An empty keyCode means no key is stored, so a failure toast is shown instead of
            // composing a mail.
            if(preferenceService.keyCode.isEmpty()){
                Toast.makeText(requireContext(), requireContext().resources.getString(R.string.key_validator_failed), Toast.LENGTH_LONG).show()
            } else {
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")

                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Registered key")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@mail.example"))
                emailIntent.putExtra(Intent.EXTRA_TEXT, requireContext().resources.getString(R.string.key_validator_success, preferenceService.keyCode))
                // The mailto selector limits the choice to mail apps, while the ACTION_SEND intent
                // carries the subject, recipient and body.
                emailIntent.selector = selectorIntent

                try {
                    // startActivity throws when no app can handle the intent, and the catch turns
                    // that into the no_mail_app toast.
                    startActivity(emailIntent)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), requireContext().resources.getString(R.string.no_mail_app), Toast.LENGTH_LONG).show()
                }
            }
        }


        // Each key status text becomes the new row 1, keeping the license click listener and
        // taking its color from setupColor.
        licenseViewModel.keyStatus.observe(viewLifecycleOwner, Observer {
            itemList[1] = ListItem(
                requireContext().resources.getString(R.string.license_key),
                it,
                licenseViewModel.licenseClickListener,
                setupColor(it)
            )
            adapter.submitList(itemList)
        })

        // Maps the stored ordinal to a label through setupCallType. It also fires after Apply
        // posts a new value.
        licenseViewModel.callSetupNumber.observe(viewLifecycleOwner, Observer {
            itemList[2] = ListItem(
                requireContext().resources.getString(R.string.call_type),
                setupCallType(it),
                callTypeClickListener,
            )
            adapter.submitList(itemList)
        })

        setupRadioGroupListener()
        setupAlertDialog()

        return binding.root
    }

    private fun setupList(): MutableList<ListItem> {
        // Row 1 starts with the not_activated text, and setupColor is given a string containing
        // the negative marker so the row is red until keyStatus emits.
        return mutableListOf(
            ListItem(
                title = requireContext().resources.getString(R.string.app_settings),
                status = requireContext().resources.getString(R.string.app_settings_desc),
                onClickListener = licenseViewModel.settingsClickListener
            ),
            ListItem(
                requireContext().resources.getString(R.string.license_key),
                requireContext().resources.getString(R.string.not_activated),
                licenseViewModel.licenseClickListener,
                setupColor("не")
            ),
            ListItem(
                requireContext().resources.getString(R.string.call_type),
                status = "",
                onClickListener = callTypeClickListener
            ),
            ListItem(
                requireContext().resources.getString(R.string.about_app),
                onClickListener = licenseViewModel.aboutClickListener, status = null
            ),
            ListItem(
                requireContext().resources.getString(R.string.exit),
                onClickListener = exitClickListener, status = null
            )

        )
    }

    // Red for a "not activated" status (Russian or English text), green otherwise
    private fun setupColor(status: String): Int {
        // Example: "not activated" contains "not", so it gives red, and "activated" gives green.
        // The match is case-sensitive.
        return if (status.contains("не") or status.contains("not")) {
            R.color.red
        } else {
            R.color.green
        }
    }

    private fun setupCallType(ordinal: Int): String {
        return when (ordinal) {
            // 0, the initial -1 and any other value fall to the not_selected label.
            1 -> resources.getString(R.string.secure_call_type)
            2 -> resources.getString(R.string.default_call_type)
            else -> resources.getString(R.string.not_selected_call_type)
        }
    }

    private fun setupRadioGroupListener() {
        // Reads every button rather than the checkedId argument. If none is checked,
        // callTypeOrdinal keeps its previous value.
        dialogBinder.callTypes.setOnCheckedChangeListener { _, _ ->
            if (dialogBinder.notSelectedCallType.isChecked) callTypeOrdinal = 0
            if (dialogBinder.secureCallType.isChecked) callTypeOrdinal = 1
            if (dialogBinder.defaultCallType.isChecked) callTypeOrdinal = 2
        }
    }

    private fun setupAlertDialog() {
        // The ContextThemeWrapper applies the CustomAlertDialog style to the dialog.
        val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.CustomAlertDialog))
        dialog = dialogBuilder
            .setTitle(Html.fromHtml("<font color='#000000'>" + requireContext().resources.getString(R.string.call_type) + "</font>"))
            .setView(dialogBinder.root)
            .setCancelable(false)
            .setPositiveButton(requireContext().resources.getString(R.string.apply)) { _, _ ->
                licenseViewModel.callSetupNumber.postValue(callTypeOrdinal)
                // postValue delivers to observers later on the main thread, so row 2 refreshes
                // after this click handler returns. saveSettings receives the same ordinal.
                licenseViewModel.saveSettings(callTypeOrdinal)
            }
            .setNegativeButton(requireContext().resources.getString(R.string.decline)) { d, _ ->
                d.cancel()
            }
            .create()


        // Preselects the current value. It runs after setupRadioGroupListener, so it also sets
        // callTypeOrdinal.
        dialogBinder.callTypes.check(
            when (licenseViewModel.callSetupNumber.value) {
                // A null value, meaning nothing has been stored yet, falls to the else branch and
                // checks the not-selected button.
                1 -> dialogBinder.secureCallType.id
                2 -> dialogBinder.defaultCallType.id
                else -> dialogBinder.notSelectedCallType.id
            }
        )
    }
}
