package com.bribevan.dialer.domain.model

import android.view.View
import com.bribevan.dialer.R

/**
 * One row of the main list. A null status shows no status line; color is a colour resource id.
 */
data class ListItem(
    val title: String,
    val status: String?,
    val onClickListener: View.OnClickListener,
    val color: Int = R.color.status_text
)
