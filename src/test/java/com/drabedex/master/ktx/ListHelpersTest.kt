/*
 * Exercises the list helpers of the ktx package against a real MultiTypeAdapter and a hand-made
 * lifecycle owner held at RESUMED. The first test submits lists through the synchronous,
 * asynchronous, LiveData and Flow paths. It checks that the adapter ends up with the new items and
 * the expected view types. The second test collects one shared flow through five launch variants.
 * It checks that an element whose handler throws is skipped and that nothing arrives after the
 * owner is destroyed.
 */
package com.drabedex.master.ktx

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListHelpersTest {

    /**
     * The registry is set to RESUMED when it is created, so every lifecycle-bound collector is
     * active at once; the second test moves it to DESTROYED by hand.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * A binder with an empty View and no binding, since only item routing and view types are
     * checked.
     */
    private class TextBinder : ItemViewBinder<String, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: String) {}
    }

    private val owner = Owner()
    private val items = listOf("a", "b", "c")

    /**
     * Async results arrive through the main looper, possibly after background work, so it idles
     * and sleeps in turns for up to 100 × 20 ms, about 2 s. The final assert makes a timeout
     * report the actual items.
     */
    private fun waitFor(adapter: MultiTypeAdapter) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.items == items) return
            Thread.sleep(20)
        }
        assertEquals(items, adapter.items)
    }

    @Test
    fun multiTypeHelpersLeaveAdapterHoldingNewItems() {
        val same: String.(String) -> Boolean = { this == it }
        // Starts from ["x"], so the next submission replaces a non-empty list.
        val created = createAdapter(TextBinder()).apply { submitItems(listOf("x"), areItemsTheSame = same) }
        created.submitItems(items, areItemsTheSame = same)
        assertEquals(items, created.items)
        assertEquals(0, created.getItemViewType(0))

        val built = buildAdapter {
            // Two String binders with a linker: "b" maps to index 1 and every other item to 0,
            // which gives the expected types 0, 1, 0 for a, b, c.
            registerDelegates(TextBinder(), TextBinder()).withLinker { _, item -> if (item == "b") 1 else 0 }
        }
        built.submitItems(items, true, same, same)
        assertEquals(items, built.items)
        assertEquals(listOf(0, 1, 0), items.indices.map { built.getItemViewType(it) })

        val async = createAdapter(TextBinder())
        async.submitItemsAsync(owner, items, true, same, same)
        waitFor(async)

        // Two lists in quick succession: the later one stays, and the rows notified match it.
        var shown = async.itemCount
        // shown tracks the item count from notifications alone: inserts add, removals subtract,
        // and a full change resets it to the real count.
        async.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown = async.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
        })
        async.submitItemsAsync(owner, items + "d", true, same, same)
        // The second list is submitted before the first diff is delivered. shown ending at 1 means
        // that no stale diff from the [a, b, c, d] list was applied on top.
        async.submitItemsAsync(owner, listOf("z"), true, same, same)
        // Uses a fixed 50 idle-and-sleep rounds instead of waitFor, because the target list
        // differs from items.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("z"), async.items)
        assertEquals(1, shown)

        val live = createAdapter(TextBinder())
        live.observeItemsChanged(owner, MutableLiveData(items), areItemsTheSame = same)
        waitFor(live)

        val flow = createAdapter(TextBinder())
        flow.observeItemsChanged(owner, flowOf(items), areItemsTheSame = same)
        waitFor(flow)
    }

    @Test
    fun flowHelpersDeliverWhileOwnerLivesAndSkipFailingElements() {
        // A buffer of 8 lets the three tryEmit calls below succeed without suspending while
        // collectors lag.
        val source = MutableSharedFlow<Int>(extraBufferCapacity = 8)
        val got = List(5) { mutableListOf<Int>() }
        // block(i) returns a collector that writes into got[i]; check(v != 2) throws for the value
        // 2, which the helpers are expected to skip so that 1 and 3 still arrive.
        val block = { i: Int -> { v: Int -> check(v != 2); got[i] += v } }
        source.launch(owner, block(0))
        source.launchAndCollectIn(owner, block(1))
        source.launchAndCollectInResume(owner, block(2))
        source.launchAndCollectInStart(owner, block(3))
        source.launchAndCollectInStart(owner, Lifecycle.State.STARTED, block(4))

        listOf(1, 2, 3).forEach { source.tryEmit(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // Destroying the owner is expected to stop every collector, so the 4 emitted afterwards
        // reaches none.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        source.tryEmit(4)
        shadowOf(Looper.getMainLooper()).idle()
        // Each of the five lists ends as [1, 3]: 2 threw and was skipped, and 4 came after
        // destruction.
        got.forEach { assertEquals(listOf(1, 3), it) }
    }
}
