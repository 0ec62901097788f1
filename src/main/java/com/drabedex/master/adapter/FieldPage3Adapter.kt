/*
 * Lists PageItem entries as text-only rows, writing each item's title into the R.id.desc view of a
 * FieldPage3ItemLayoutBinding. getItemViewType always returns 1, onCreateViewHolder inflates that
 * binding for it, and onBindViewHolder hands each position's item to ViewHolder.bind. Clicks reach
 * the listener from setOnItemClickListener when one has been set.
 */
package com.drabedex.master.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.drabedex.master.R
import com.drabedex.master.databinding.FieldPage3ItemLayoutBinding
import com.drabedex.master.entity.PageItem

class FieldPage3Adapter(items: List<PageItem>) : RecyclerView.Adapter<FieldPage3Adapter.ViewHolder>() {

    private var mItems: List<PageItem>
    private var listener: OnItemClickListener? = null

    init {
        mItems = items
    }

    /**
     * A one-value range means this list is always [1] after shuffling.
     */
    private val randomLayoutTypes = (1..1).shuffled().take(1)

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any position modulo 1 is 0, so, for example, position 5 yields type 1.
        return randomLayoutTypes[position % randomLayoutTypes.size]
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            // Only type 1 is inflated, and any other type throws.
            1 -> FieldPage3ItemLayoutBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { view ->
                val position = adapterPosition
                // Clicks on a holder whose item is no longer in the adapter give NO_POSITION and
                // bypass the listener. The tracking call below runs either way.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        private fun bindItem(binding: ViewBinding?, item: PageItem) {
            binding?.let {
                val desc = it.root.findViewById<TextView>(R.id.desc)
                // The title goes into the desc view, since this layout is read by that id.
                desc.text = item.title
            }
        }

        fun bind(item: PageItem) {
            // This check must match the binding class created in onCreateViewHolder, or every bind
            // throws.
            when (binding) {
                is FieldPage3ItemLayoutBinding -> bindItem(binding, item)
                else -> throw IllegalArgumentException("Invalid view type")
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
