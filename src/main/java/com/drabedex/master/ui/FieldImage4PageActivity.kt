/*
 * Loads rows from the bundled image4.csv asset into PageItem objects and shows them six at a time
 * in a single-column RecyclerView with pull-to-refresh and load-more. onCreate parses the whole
 * CSV into allItemsList and copies the first page into itemsList, which is the list handed to
 * FieldImageAdapter. Each load-more gesture appends the next six-item slice of allItemsList to
 * itemsList and notifies the adapter. Tapping an item opens CurrencyPopUpActivity with that item's
 * desc, title and image as extras.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.adapter.FieldImageAdapter
import com.drabedex.master.databinding.FieldImage4PageBinding
import com.drabedex.master.entity.PageItem

import java.io.IOException

@Suppress("DEPRECATION")
class FieldImage4PageActivity : AppCompatActivity() {

    private var isLoading = false
    private var currentPage = 0
    private var listView: RecyclerView? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * setContentView runs on the first read of binding, which happens in onCreate after
     * super.onCreate; reading it earlier would inflate the layout before the activity is ready.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FieldImage4PageBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    val itemsList = mutableListOf<PageItem>()
    private val allItemsList = mutableListOf<PageItem>()

    private fun addDataToList(newData: List<PageItem>) {
        itemsList.addAll(newData)
    }

    private fun convertToArray(context: Context) {

        val assets = context.assets
        try {
            assets.open("image4.csv").also { inputStream ->
                csvReader().readAll(inputStream).forEach { row ->
                    val url = "https://images.example/gallery/image4/${row[0]}.webp"
                    // Column 0 supplies both the first PageItem argument and the image file name,
                    // so every row needs at least four columns or indexing throws.
                    allItemsList.add(PageItem(row[0], null, row[3], row[1], row[2], url))
                }
            }.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getItems(): List<PageItem> {
        convertToArray(this)
        val list = arrayListOf<PageItem>()
        // Takes indices 0 through 5 directly, so the CSV must have at least six rows or this
        // throws.
        for (i in 0..5) {
            list.add(allItemsList[i])
        }
        return list
    }

    private fun getNextPageItems(currentPage: Int): List<PageItem> {
        val nextPageItems = arrayListOf<PageItem>()
        // Page n covers indices n*6 up to n*6+6, capped at the list size; with 14 rows, page 2
        // gives indices 12 and 13, and page 3 starts at 18 past the end of 14, so the range is
        // empty and nothing is added.
        val startIndex = currentPage * 6
        val endIndex = minOf(startIndex + 6, allItemsList.size)

        for (i in startIndex until endIndex) {
            nextPageItems.add(allItemsList[i])
        }

        return nextPageItems
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(currentPage: Int) {
        isLoading = true
        // A zero delay still defers the work to a later pass of the main looper, after the
        // load-more callback returns.
        Handler(Looper.getMainLooper()).postDelayed({
            addDataToList(getNextPageItems(currentPage))
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 0)
    }

    private fun refreshData() {
        isLoading = true
        // Only closes the refresh indicator after one second; itemsList and allItemsList are left
        // as they are.
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, itemAdapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = itemAdapter
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(
            androidx.appcompat.R.anim.abc_fade_in,
            androidx.appcompat.R.anim.abc_fade_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listView = binding.recyclerView
        refreshLayout = binding.refreshLayout
        // The adapter is built from itemsList, and later pages are appended to that same list
        // before notifyDataSetChanged.
        val itemAdapter = FieldImageAdapter(itemsList)
        addDataToList(getItems())

        itemAdapter.setOnItemClickListener(ItemClickHandler())

        listView?.let { setupRecyclerView(it, itemAdapter) }

        refreshLayout.setOnRefreshListener {
            refreshData()
        }

        refreshLayout.setOnLoadMoreListener {
            // The pre-increment makes the first load-more request page 1, since page 0 was already
            // added by getItems.
            loadMoreData(++currentPage)
        }

    }

    inner class ItemClickHandler : FieldImageAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {

            // The position indexes itemsList, which holds only the pages loaded so far.
            val clickedItem = itemsList[position]
            val intent = Intent(this@FieldImage4PageActivity, CurrencyPopUpActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP means that if CurrencyPopUpActivity is already in the task,
            // the activities above it are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val desc = clickedItem.desc
            val title = clickedItem.title
            val image = clickedItem.image
            val bundle = Bundle()
            bundle.putString("desc", desc)
            bundle.putString("title", title)
            bundle.putString("image", image)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(
                androidx.appcompat.R.anim.abc_fade_in,
                androidx.appcompat.R.anim.abc_fade_out
            )
        }
    }
}
