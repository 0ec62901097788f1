/*
 * A DiffUtil callback that matches the adapter's current items against a new list using a
 * caller-supplied identity check. It reads adapter.items live as the old list, so it must run
 * before the adapter's items are replaced.
 */
package com.drabedex.master.ktx

import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

class SubmitItemsCallback<out T>(
    private val adapter: MultiTypeAdapter,
    private val newItems: List<T>,
    private val areItemsTheSame: T.(T) -> Boolean
) : DiffUtil.Callback() {

    /**
     * Positions past either list's end compare as different rather than throwing.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        return if (oldItemPosition < adapter.items.size && newItemPosition < newItems.size) {
            (adapter.items[oldItemPosition] as T).areItemsTheSame(newItems[newItemPosition])
        } else {
            false
        }
    }

    override fun getOldListSize(): Int {
        return adapter.items.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * An edit to an item kept by areItemsTheSame is not shown until that row is rebound for some
     * other reason.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // 返回 true 表示内容相同，不刷新该条目
        return true
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return ""
    }
}
