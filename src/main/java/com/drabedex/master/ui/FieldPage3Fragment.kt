/*
 * Lists the rows of the page3.csv asset in a RecyclerView through FieldPage3Adapter and opens
 * CurrencyPopUpActivity for a tapped row. onViewCreated loads the CSV into allItemsList, points
 * list1 at that same list object and hands it to the adapter, so a click position indexes the same
 * rows the adapter received. The click handler copies the row's desc, title and image into the
 * intent extras and applies a slide transition.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.R
import com.drabedex.master.adapter.FieldPage3Adapter
import com.drabedex.master.databinding.FieldPage3Binding
import com.drabedex.master.entity.PageItem
import com.drabedex.master.ktx.fragmentViewBinding

/**
 * 田园牧歌
 */
class FieldPage3Fragment : Fragment(R.layout.field_page_3) {
    private val binding: FieldPage3Binding by fragmentViewBinding(FieldPage3Binding::bind)
    private lateinit var refreshLayout: SmartRefreshLayout
    private var itemAdapter: FieldPage3Adapter? = null
    private var isLoading = false
    private var currentPage = 0
    private val allItemsList = mutableListOf<PageItem>()
    private var listView: RecyclerView? = null
    private var list1: List<PageItem> = mutableListOf()
    private var list2: List<PageItem> = mutableListOf()
    private var list3: List<PageItem> = mutableListOf()
    private var selectedCategory: Int = 0

    /**
     * Assumes the fragment's view context is an Activity, because the cast fails otherwise. Extras
     * go under the keys desc, title and image.
     */
    inner class ItemClickListener : FieldPage3Adapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            // selectedCategory is only ever 0 here, so clicks read list1, the list the adapter shows.
            val item = when (selectedCategory) {
                0 -> list1[position]
                1 -> list2[position]
                else -> list3[position]
            }
            val intent = Intent(view?.context, CurrencyPopUpActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CurrencyPopUpActivity instance in the
            // task and closes the activities above it, instead of stacking another instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val desc = item.desc
            val title = item.title
            val image = item.image
            val bundle = Bundle()
            bundle.putString("desc", desc)
            bundle.putString("title", title)
            bundle.putString("image", image)
            intent.putExtras(bundle)
            view?.context?.startActivity(intent)
            (view?.context as Activity).overridePendingTransition(
                R.anim.right_in_activity,
                R.anim.right_out_activity
            )
        }
    }

    /**
     * Clearing first keeps a re-created view from appending the rows twice. use closes the stream
     * even when reading throws, but the exception is not caught here and reaches onViewCreated.
     */
    private fun convertToArray(context: Context) {
        allItemsList.clear()
        context.assets.open("page3.csv").use { inputStream ->
            val reader = csvReader()
            reader.readAll(inputStream).forEach {
                // Column 0 is the item's name and is also used as the image file name.
                val name = it[0]
                val title = it[1]
                val displayName = it[2]
                val image =
                    "https://cdn.example/zhiwubaodian/page3/$name.webp"

                allItemsList.add(PageItem(name, null, null, title, displayName, image))
            }
        }
    }

    /**
     * Disabling nested scrolling stops the list from passing its scrolls to an enclosing
     * nested-scrolling parent.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView, itemAdapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = itemAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setNestedScrollingEnabled(false)
    }

    /**
     * Detaches the adapter and drops the RecyclerView reference before the view goes away, so the
     * fragment keeps nothing tied to the destroyed view.
     */
    override fun onDestroyView() {
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("ClickableViewAccessibility", "ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = binding.recyclerView

        // With no context nothing is loaded, and the adapter starts with an empty list.
        context?.let { convertToArray(it) }

        list1 = allItemsList
        itemAdapter = FieldPage3Adapter(allItemsList)
        itemAdapter!!.setOnItemClickListener(ItemClickListener())
        listView?.let { setupRecyclerView(it, itemAdapter!!) }
    }

    companion object {
        private const val TITLE_KEY = "田园牧歌"

        /**
         * Puts the title into the arguments under TITLE_KEY; nothing in this class reads it back.
         */
        fun newInstance(title: String): FieldPage3Fragment {
            val fragment = FieldPage3Fragment()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            fragment.arguments = args
            return fragment
        }
    }
}
