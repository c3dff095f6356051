package com.bribevan.dialer.presentation.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("longClickListener")
fun setLongClickListener(textView: TextView, listener: View.OnLongClickListener?) {
    textView.setOnLongClickListener(listener)
}
