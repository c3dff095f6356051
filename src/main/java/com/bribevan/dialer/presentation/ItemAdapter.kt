package com.bribevan.dialer.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bribevan.dialer.R
import com.bribevan.dialer.domain.model.ListItem

/**
 * ListView adapter for the main list; a row's click runs its item's listener.
 */
class ItemAdapter(private val context: Context, private var items: List<ListItem>) : BaseAdapter() {

    fun submitList(list: List<ListItem>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): ListItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item, parent, false)
        val item = items[position]
        view.findViewById<TextView>(R.id.title)!!.text = item.title
        val status = view.findViewById<TextView>(R.id.status)!!
        status.text = item.status
        status.visibility = if (item.status == null) View.GONE else View.VISIBLE
        status.setTextColor(ContextCompat.getColor(context, item.color))
        view.setOnClickListener(item.onClickListener)
        return view
    }
}
