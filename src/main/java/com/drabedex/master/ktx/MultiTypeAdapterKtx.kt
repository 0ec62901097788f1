/*
 * Helpers that build MultiType adapters and replace their item list so the RecyclerView gets
 * fine-grained change notifications instead of a full redraw. Each submit path computes a DiffUtil
 * result against the current items, then assigns the new list, then dispatches the updates; the
 * callbacks read the old list while diffing, so that order matters. The LiveData and Flow
 * observers repeat these steps on each emission. The async variant runs the diff on a background
 * dispatcher and keeps one pending job per adapter in a weak map.
 */
package com.drabedex.master.ktx

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.OneToManyEndpoint
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The reified parameter supplies T's runtime class, so the single delegate is registered for
 * exactly that class.
 */
inline fun <reified T : Any> createAdapter(delegate: ItemViewDelegate<T, *>): MultiTypeAdapter {
    val adapter = MultiTypeAdapter()
    adapter.register(T::class.java, delegate)
    return adapter
}

/**
 * The block runs with the new adapter as its receiver, so register calls inside it need no
 * qualifier.
 */
fun buildAdapter(block: MultiTypeAdapter.() -> Unit): MultiTypeAdapter {
    val adapter = MultiTypeAdapter()
    adapter.block()
    return adapter
}

/**
 * 监听LiveData 的变更 调用此方法会将数据存储到 [MultiTypeAdapter] 的 items 属性中
 */
fun <T : Any> MultiTypeAdapter.observeItemsChanged(
    owner: LifecycleOwner,
    items: LiveData<List<T>>,
    detectMoves: Boolean = true,
    areItemsTheSame: T.(T) -> Boolean
) {
    items.observe(owner, Observer<List<T>> {
        // SubmitItemsCallback reads this.items as the old list, so the diff must run before the
        // assignment below. With id equality, old [A, B] and new [B, C] yield "remove A, insert
        // C", and B's row is kept.
        val diffResult = DiffUtil.calculateDiff(
            SubmitItemsCallback(this, it, areItemsTheSame),
            detectMoves
        )
        this.items = it
        diffResult.dispatchUpdatesTo(this)
    })
}

/**
 * 监听Flow 的变更 调用此方法会将数据存储到 [MultiTypeAdapter] 的 items 属性中
 */
fun <T : Any> MultiTypeAdapter.observeItemsChanged(
    owner: LifecycleOwner,
    items: Flow<List<T>>,
    detectMoves: Boolean = true,
    areItemsTheSame: T.(T) -> Boolean
) {
    // Fragments collect in the view lifecycle scope, so collection ends when the view is destroyed
    // even if the fragment lives on. The block starts once that lifecycle reaches CREATED.
    if(owner is Fragment){
        owner.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            items
                .catch { exception -> Log.w("error","刷新异常:${exception.message}") }
                .collect {
                    val diffResult = DiffUtil.calculateDiff(
                        SubmitItemsCallback(this@observeItemsChanged, it, areItemsTheSame),
                        detectMoves
                    )
                    this@observeItemsChanged.items = it
                    diffResult.dispatchUpdatesTo(this@observeItemsChanged)
                }
        }
    }else{
        // Other owners collect in their own lifecycle scope, which is cancelled when the owner is
        // destroyed.
        owner.lifecycleScope.launch {
            items
                .catch { exception -> Log.w("error","刷新异常:${exception.message}") }
                .collect {
                    val diffResult = DiffUtil.calculateDiff(
                        SubmitItemsCallback(this@observeItemsChanged, it, areItemsTheSame),
                        detectMoves
                    )
                    this@observeItemsChanged.items = it
                    diffResult.dispatchUpdatesTo(this@observeItemsChanged)
                }
        }
    }

}

inline fun <reified T : Any> MultiTypeAdapter.registerDelegates(
    vararg delegate: ItemViewDelegate<T, *>
): OneToManyEndpoint<T> {
    // Maps T to all the given delegates at once; the returned endpoint is where the caller chooses
    // the delegate for each item.
    return this.register(T::class).to(*delegate)
}

fun <T : Any> MultiTypeAdapter.submitItems(
    newItems: List<T>,
    detectMoves: Boolean = true,
    areItemsTheSame: T.(T) -> Boolean
) {
    // SubmitItemsCallback treats every matched pair as unchanged, so this overload reports only
    // inserts, removes and moves, never in-place changes.
    val diffResult = DiffUtil.calculateDiff(
        SubmitItemsCallback(this, newItems, areItemsTheSame),
        detectMoves
    )
    this.items = newItems
    diffResult.dispatchUpdatesTo(this)
}

fun <T : Any> MultiTypeAdapter.submitItems(
    newItems: List<T>,
    detectMoves: Boolean = true,
    areItemsTheSame: T.(T) -> Boolean,
    areContentTheSame: T.(T) -> Boolean
) {
    // This callback also compares contents, so a matched item whose contents differ is reported as
    // changed.
    val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition < items.size && newItemPosition < newItems.size) {
                (items[oldItemPosition] as T).areItemsTheSame(newItems[newItemPosition])
            } else {
                false
            }
        }

        override fun getOldListSize(): Int {
            return items.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (items[oldItemPosition] as T).areContentTheSame(newItems[newItemPosition])
        }

        // Changed rows are notified with this empty-string payload, so delegates are rebound with
        // a non-empty payload list.
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return ""
        }
    }, detectMoves)

    this.items = newItems
    diffResult.dispatchUpdatesTo(this)
}

/** The diff still running for each adapter, which a newer list supersedes. Main thread only. */
private val pendingDiffs = WeakHashMap<MultiTypeAdapter, Job>()

fun <T : Any> MultiTypeAdapter.submitItemsAsync(
    owner: LifecycleOwner,
    newItems: List<T>,
    detectMoves: Boolean = true,
    areItemsTheSame: T.(T) -> Boolean,
    areContentTheSame: T.(T) -> Boolean
) {
    // Cancelling makes the older coroutine throw when it resumes after withContext. Its diff may
    // still finish in the background, but that superseded list is never assigned.
    pendingDiffs[this]?.cancel()
    // The map holds adapters weakly, so an entry disappears once its adapter is no longer
    // referenced elsewhere.
    pendingDiffs[this] = owner.lifecycleScope.launch {
        // 差异计算放到后台线程，结果回到当前协程后再更新列表
        // The callback reads the list as it was at the start, not the adapter's items.
        val oldItems = items
        // The diff runs on the Default pool; only the result returns to the launching dispatcher.
        val diffResult = withContext(Dispatchers.Default) {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return if (oldItemPosition < oldItems.size && newItemPosition < newItems.size) {
                        (oldItems[oldItemPosition] as T).areItemsTheSame(newItems[newItemPosition])
                    } else {
                        false
                    }
                }

                override fun getOldListSize(): Int {
                    return oldItems.size
                }

                override fun getNewListSize(): Int {
                    return newItems.size
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Positions past either list's end count as different instead of throwing.
                    return if (oldItemPosition < oldItems.size && newItemPosition < newItems.size) {
                        (oldItems[oldItemPosition] as T).areContentTheSame(newItems[newItemPosition])
                    } else {
                        false
                    }
                }

                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
                    return ""
                }
            }, detectMoves)
        }
        // Assignment happens back on the launching dispatcher after the background diff, so the
        // adapter list and its notifications change on the same thread that launched the
        // coroutine. A list replaced meanwhile makes the diff stale, so the whole list is redrawn.
        val stale = this@submitItemsAsync.items !== oldItems
        this@submitItemsAsync.items = newItems
        if (stale) notifyDataSetChanged() else diffResult.dispatchUpdatesTo(this@submitItemsAsync)
    }
}
