/*
 * Paged list screen backed by the asset image1.csv. All rows are parsed into allItemsList, and
 * six-row windows of it are copied into itemsList, which FieldImageAdapter displays. onCreate
 * loads page 0; each load-more gesture from the SmartRefreshLayout advances currentPage and
 * appends the next window. Pull-to-refresh only ends its animation, and tapping an item opens
 * CurrencyPopUpActivity.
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
import com.drabedex.master.databinding.FieldImage1PageBinding
import com.drabedex.master.entity.PageItem
import java.io.IOException
import kotlin.LazyThreadSafetyMode

class FieldImage1PageActivity : AppCompatActivity() {


    private var listView: RecyclerView? = null
    private var isLoading = false
    /**
     * Number of the last page copied into itemsList; page 0 comes from getItems.
     */
    private var currentPage = 0
    private lateinit var refreshLayout: SmartRefreshLayout
   private val binding: FieldImage1PageBinding by lazy(LazyThreadSafetyMode.NONE) {
        FieldImage1PageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }


     val itemsList: MutableList<PageItem> = ArrayList()
    private val allItemsList: MutableList<PageItem> = ArrayList()


    private fun addDataToList(newData: List<PageItem>) {
        itemsList.addAll(newData)
    }

    /**
     * Maps columns 0 to 3 of each row onto PageItem, passing null as the second argument. Every
     * row needs at least four columns. An IOException is printed, and allItemsList keeps whatever
     * rows were added before it.
     */
    private fun convertToArray(context: Context) {
        val assetManager = context.assets
        try {
            val inputStream = assetManager.open("image1.csv")
            val rows = csvReader().readAll(inputStream)
            for (row in rows) {
                val category = row[0]
                val pinyin = row[1]
                val desc = row[2]
                val describe = row[3]
                val imageUrl = "https://cdn.example/images/image1/$category.webp"
                val pageItem = PageItem(
                    category, null, describe, pinyin,
                    desc, imageUrl
                )
                allItemsList.add(pageItem)

            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Parses the CSV and returns page 0. It needs at least six rows, because indices 0 to 5 are
     * read directly.
     */
    private fun getItems(): List<PageItem> {
        this.convertToArray(this)
        val items: MutableList<PageItem> = ArrayList()

        // 第一页返回6个字段
        for (i in 0..5) {
            items.add(allItemsList[i])
        }
        return items
    }

    private fun getNextPageItems(currentPage: Int): List<PageItem> {
        val items: MutableList<PageItem> = ArrayList()

        // 根据你的需要获取下一页的数据
        // 这里简单示例，每次加载6个字段
        val startIndex = currentPage * 6
        var endIndex = startIndex + 6
        if (endIndex > allItemsList.size) {
            endIndex = allItemsList.size
        }
        for (i in startIndex until endIndex) {
            items.add(allItemsList[i])
        }
        return items
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(currentPage: Int) {
        // The append runs in a zero-delay post, which still puts it off to a later turn of the
        // main loop, after the load-more callback has returned.
        isLoading = true

        // 模拟加载数据
        Handler(Looper.getMainLooper()).postDelayed({
            // 这里获取更多数据
            val newData = getNextPageItems(currentPage)

            // 添加新数据到原始列表
            addDataToList(newData)

            // 通知适配器数据已经更新
            listView?.adapter?.notifyDataSetChanged()

            isLoading = false
            // Ends the footer animation as a success even when the page came back empty.
            refreshLayout.finishLoadMore(true)
        }, 0)
    }

    private fun refreshData() {
        // Leaves itemsList and currentPage unchanged; after 1000 ms the posted task only clears
        // isLoading and ends the refresh.
        isLoading = true

        // 模拟加载数据
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, itemAdapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = itemAdapter
        // A span count of 1 makes the staggered grid a single vertical column.
        val layout = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        layout.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layout
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listView = binding.recyclerView
        refreshLayout = binding.refreshLayout
        val adapter = FieldImageAdapter(this.itemsList)
        addDataToList(getItems())
        adapter.setOnItemClickListener(ItemClickOpener())
        listView?.let { setupRecyclerView(it, adapter) }
        refreshLayout.setOnRefreshListener {
           refreshData()

        }
        refreshLayout.setOnLoadMoreListener {
            // Pre-increment: the first load-more asks for page 1 (rows 6 to 11).
            loadMoreData(++currentPage)

        }
    }

    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }



    // Handles item click events
    inner class ItemClickOpener : FieldImageAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            // position indexes itemsList directly, so it must match the adapter's current list.
            val clickedItem = itemsList[position]
            val intent = Intent(this@FieldImage1PageActivity, CurrencyPopUpActivity::class.java)
            // If a CurrencyPopUpActivity is already in the task, the activities above it are
            // closed before this launch.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val desc = clickedItem.desc
            val title = clickedItem.title
            val image = clickedItem.image
            // These keys match the ones CurrencyPopUpActivity reads, and its onCreate needs the
            // extras to be present.
            val bundle = Bundle()
            bundle.putString("desc", desc)
            bundle.putString("title", title)
            bundle.putString("image", image)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
    }
}
