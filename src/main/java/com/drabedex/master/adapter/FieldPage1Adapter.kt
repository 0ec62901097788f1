/*
 * Lists PageItem entries, each row showing the title and an image that Glide loads at 300 by 300
 * pixels and passes through ImageTransformation. getItemViewType always returns 1, which leads
 * onCreateViewHolder to inflate CurrencyItemLayout2Binding. onBindViewHolder then gives each
 * position's item to ViewHolder.bind. Each holder reports clicks to whatever listener
 * setOnItemClickListener stored, if any.
 */
package com.drabedex.master.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.drabedex.master.R
import com.drabedex.master.databinding.CurrencyItemLayout2Binding
import com.drabedex.master.entity.PageItem

import com.bumptech.glide.Glide
import unnamed.ImageTransformation

class FieldPage1Adapter(items: List<PageItem>) : RecyclerView.Adapter<FieldPage1Adapter.ViewHolder>() {

    private var mItems: List<PageItem>
    private var listener: OnItemClickListener? = null

    init {
        mItems = items
    }

    /**
     * The range 1..1 holds a single value, so after shuffle and take the list is always [1].
     */
    private val randomLayoutTypes = (1..1).shuffled().take(1)

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // position % 1 is always 0; for example, position 3 maps to index 0, type 1.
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
            // Any type other than 1 ends in an exception, so new types need a branch here and in
            // bind.
            1 -> CurrencyItemLayout2Binding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { view ->
                val position = adapterPosition
                // A stale holder reports NO_POSITION. Its click then reaches no listener, though
                // the tracking call still runs.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        private fun bindItem(binding: ViewBinding?, item: PageItem) {
            binding?.let {
                val title = it.root.findViewById<TextView>(R.id.title)
                title.text = item.title
                val imageView = it.root.findViewById<AppCompatImageView>(R.id.image)
                // The 300 by 300 size is requested from Glide, and loading into this view cancels
                // any earlier load still pending for the reused row.
                Glide.with(imageView)
                    .load(item.image)
                    .override(300, 300)
                    .transform(ImageTransformation())
                    .into(imageView)
            }
        }

        fun bind(item: PageItem) {
            // The binding arrives typed as ViewBinding, so its class is checked before the title
            // and image are set.
            when (binding) {
                is CurrencyItemLayout2Binding -> bindItem(binding, item)
                else -> throw IllegalArgumentException("Invalid view type")
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
