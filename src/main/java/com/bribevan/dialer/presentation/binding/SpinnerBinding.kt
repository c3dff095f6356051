package com.bribevan.dialer.presentation.binding

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.BindingAdapter

@BindingAdapter("addListener")
fun addListener(spinner: Spinner, listener: AdapterView.OnItemSelectedListener?) {
    spinner.onItemSelectedListener = listener
}

@BindingAdapter("selectedItemPosition")
fun setSelectedItemPosition(spinner: Spinner, position: Int) {
    spinner.setSelection(position)
}

/**
 * Fills the spinner with the entries of a string-array resource.
 */
@BindingAdapter("setupSpinner")
fun setupSpinner(spinner: Spinner, arrayRes: Int) {
    val adapter = ArrayAdapter.createFromResource(spinner.context, arrayRes, android.R.layout.simple_spinner_item)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner.adapter = adapter
}
