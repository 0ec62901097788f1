/*
 * Shows a single-column list of gallery entries read from the image2.csv asset, six at a time.
 * onCreate parses every row into allItemsList and puts the first six into itemsList, which
 * FieldImageAdapter displays. Each pull-up load-more raises currentPage and appends the next slice
 * of six from allItemsList. Tapping an entry opens CurrencyPopUpActivity with that entry's
 * description, title and image URL.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.adapter.FieldImageAdapter
import com.drabedex.master.databinding.FieldImage2PageBinding
import com.drabedex.master.entity.PageItem

import java.io.IOException

import kotlin.LazyThreadSafetyMode

class FieldImage2PageActivity : AppCompatActivity() {

    private var listView: RecyclerView? = null
    /**
     * Rows currently handed to the list. It only grows, by at most six entries per load-more, and
     * item clicks index into it by adapter position.
     */
    val itemsList: MutableList<PageItem> = mutableListOf()
    /**
     * Every row parsed from the CSV asset; each page is sliced out of this list.
     */
    private val allItemsList: MutableList<PageItem> = mutableListOf()
    /**
     * Zero-based number of the last page appended; page 0 is the first six rows loaded in
     * onCreate.
     */
    private var currentPage = 0
    private var isLoading = false
    private lateinit var refreshLayout: SmartRefreshLayout
    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FieldImage2PageBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private fun addDataToList(newData: List<PageItem>) {
        itemsList.addAll(newData)
    }
    
    /**
     * Treats the first four columns of each row as title, description, category and color, and
     * appends one PageItem per row. The file is opened and fully read before any row is added, so
     * an IOException leaves allItemsList unchanged.
     */
    private fun convertToArray(context: Context) {
        val assetManager = context.assets
        try {
            val inputStream = assetManager.open("image2.csv")
            val rows: List<List<String>> = csvReader().readAll(inputStream)
            for (row in rows) {
                val title = row[0]
                val desc = row[1]
                val category = row[2]
                val color = row[3]
                // The URL is built from the title alone, so two rows with the same title point to
                // the same image.
                val image = "https://assets.example/gallery/image2/${title}.webp"
                allItemsList.add(PageItem(title, null, color, desc, category, image))
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Fills allItemsList and returns page 0. It reads indexes 0 through 5, so the asset needs at
     * least six rows.
     */
    private fun getItems(): List<PageItem> {
        convertToArray(this)
        val pageItems = mutableListOf<PageItem>()
        for (i in 0..5) {
            pageItems.add(allItemsList[i])
        }
        return pageItems
    }

    /**
     * With 14 rows, page 2 gives start 12 and end min(18, 14) = 14, so it returns items 12 and 13.
     * Any later page returns an empty list.
     */
    private fun getNextPageItems(currentPage: Int): List<PageItem> {
        val nextPageItems = mutableListOf<PageItem>()
        val start = currentPage * 6
        val end = minOf(start + 6, allItemsList.size)
        for (i in start until end) {
            nextPageItems.add(allItemsList[i])
        }
        return nextPageItems
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(currentPage: Int) {
        isLoading = true
        // A zero delay still moves the append and finishLoadMore to a later main-thread message,
        // which runs after the load-more listener has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            addDataToList(getNextPageItems(currentPage))
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 0)
    }

    private fun refreshData() {
        isLoading = true
        // Only ends the refresh indicator after one second; itemsList and currentPage are left as
        // they are.
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, itemAdapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = itemAdapter
        // With one span, the list is a single vertical column.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * Closes the screen with a fade instead of the default transition; onBackButtonClick routes
     * here as well.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here first inflates the layout and sets the content view, so this must
        // come before any view lookup.
        listView = binding.recyclerView
        refreshLayout = binding.refreshLayout
        val itemAdapter = FieldImageAdapter(itemsList)
        // Page 0 goes into itemsList before the list is attached.
        addDataToList(getItems())
        itemAdapter.setOnItemClickListener(ItemClickListener())
        listView?.let {
            setupRecyclerView(it, itemAdapter)
        }

        refreshLayout.setOnRefreshListener {
            refreshData()
        }

        refreshLayout.setOnLoadMoreListener {
            // The counter is raised before loading, so the first load-more fetches page 1, which
            // is rows 6 to 11.
            currentPage++
            loadMoreData(currentPage)
        }
    }

    inner class ItemClickListener : FieldImageAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            // position is used directly as an index into itemsList.
            val item = itemsList[position]
            val intent = Intent(this@FieldImage2PageActivity, CurrencyPopUpActivity::class.java)
            // If a CurrencyPopUpActivity is already in the task, the activities above it are
            // cleared and it receives this intent instead of a new one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val desc = item.desc
            val title = item.title
            val image = item.image
            val bundle = Bundle()
            bundle.putString("desc", desc)
            bundle.putString("title", title)
            bundle.putString("image", image)
            intent.putExtras(bundle)
            this@FieldImage2PageActivity.startActivity(intent)
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
    }
}
