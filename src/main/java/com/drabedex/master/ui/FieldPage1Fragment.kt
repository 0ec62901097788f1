/*
 * Shows a three-tab list of items read from a bundled CSV asset, plus four image links that each
 * open their own screen. onViewCreated fills allItemsList through convertToArray, splits it into
 * three ten-item slices and shows the first one. The tab click listener swaps in a new adapter
 * over another slice and records selectedCategory. ItemClickListener reads selectedCategory to
 * find the tapped item in the matching slice and passes its title, description and image to
 * CurrencyPopUpActivity. Refresh and load-more only close the refresh layout's indicators after a
 * delay and leave the lists unchanged.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.R
import com.drabedex.master.adapter.FieldPage1Adapter
import com.drabedex.master.databinding.FieldPage1Binding
import com.drabedex.master.entity.PageItem
import com.drabedex.master.ktx.fragmentViewBinding
import java.io.InputStream

class FieldPage1Fragment : Fragment(R.layout.field_page_1) {
    private var listView: RecyclerView? = null
    private lateinit var refreshLayout: SmartRefreshLayout

    private val binding by fragmentViewBinding(FieldPage1Binding::bind)

    /**
     * Refilled from the asset each time convertToArray runs. list1 to list3 are subList views over
     * it, so they must be taken again after every refill, as onViewCreated does.
     */
    private val allItemsList: MutableList<PageItem> = mutableListOf()
    private var currentPage = 0
    private var isLoading = false
    private var itemAdapter: FieldPage1Adapter? = null
    /**
     * Rows 0 to 9 of allItemsList; list2 holds rows 10 to 19 and list3 holds rows 20 to 29.
     */
    private var list1: List<PageItem> = mutableListOf()
    private var list2: List<PageItem> = mutableListOf()
    private var list3: List<PageItem> = mutableListOf()
    /**
     * Index of the active tab, from 0 to 2. It must match the list behind itemAdapter, because
     * ItemClickListener uses it to map a tapped position back to an item.
     */
    private var selectedCategory = 0
    private fun convertToArray(context: Context) {
        // Clearing first keeps a second call, for example after the view is recreated, from
        // appending a duplicate set of rows.
        allItemsList.clear()
        val assetManager = context.assets
        val inputStream: InputStream = assetManager.open("page1.csv")
        inputStream.use { stream ->
            csvReader().readAll(stream).forEach {
                // Takes the first three fields of the row; a row with fewer than three fields
                // throws IndexOutOfBoundsException.
                val (name, title, desc) = it
                // The image address is built from the row's first field, so a name of abc maps to
                // abc.webp under the page1 folder.
                val imageUrl =
                    "https://cdn.example/tianyuanmuge/page1/$name.webp"
                // The two null slots are left empty for every item read here.
                val pageItem = PageItem(
                    name,
                    null,
                    null,
                    title,
                    desc,
                    imageUrl
                )
                allItemsList.add(pageItem)
            }
        }
    }

    /**
     * 加载更多
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData() {
        isLoading = true
        val handler = Handler(Looper.getMainLooper())
        // A delay of 0 still defers the callback to a later pass of the main looper, so
        // finishLoadMore runs after the listener returns; no items are added.
        handler.postDelayed({
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 0)
    }

    /**
     * 刷新
     */
    private fun refreshData() {
        // 模拟刷新数据
        isLoading = true
        // 使用Handler模拟加载数据过程
        val handler = Handler(Looper.getMainLooper())
        // Ends the pull-to-refresh after 1000 ms on the main thread; the lists themselves are not
        // reloaded.
        handler.postDelayed({
            isLoading = false
            // 完成下拉刷新
            refreshLayout.finishRefresh(true)
        }, 1000) // 模拟1秒的加载时间
    }

    /**
     * 监听按钮
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setOnButtonClickListener(): View.OnClickListener {
        // A separate listener is created for each button, but each one checks the clicked view's
        // id, so any of them can handle all three tabs.
        return View.OnClickListener { view: View ->
            val id = view.id
            //按钮实例化
            val Button1: Button = binding.button1
            val Button2: Button = binding.button2
            val Button3: Button = binding.button3

            //下划线实例化
            val underLine1: ImageView = binding.underLine1
            val underLine2: ImageView = binding.underLine2
            val underLine3: ImageView = binding.underLine3
            if (id == R.id.button1) {
                // A fresh adapter over the chosen slice replaces the old one, and selectedCategory
                // is set in the same branch so that item clicks index the right list.
                itemAdapter = FieldPage1Adapter(list1)
                itemAdapter!!.setOnItemClickListener(ItemClickListener()) // 设置点击监听器
                selectedCategory = 0
                //按钮
                Button1.setSelected(true)
                Button2.setSelected(false)
                Button3.setSelected(false)
                //下划线
                underLine1.setVisibility(View.VISIBLE)
                underLine2.setVisibility(View.INVISIBLE)
                underLine3.setVisibility(View.INVISIBLE)
            } else if (id == R.id.button2) {
                itemAdapter = FieldPage1Adapter(list2)
                itemAdapter!!.setOnItemClickListener(ItemClickListener()) // 设置点击监听器
                selectedCategory = 1
                Button1.setSelected(false)
                Button2.setSelected(true)
                Button3.setSelected(false)
                //下划线
                underLine1.setVisibility(View.INVISIBLE)
                underLine2.setVisibility(View.VISIBLE)
                underLine3.setVisibility(View.INVISIBLE)
            } else if (id == R.id.button3) {
                itemAdapter = FieldPage1Adapter(list3)
                itemAdapter!!.setOnItemClickListener(ItemClickListener()) // 设置点击监听器
                selectedCategory = 2
                Button1.setSelected(false)
                Button2.setSelected(false)
                Button3.setSelected(true)
                //下划线
                underLine1.setVisibility(View.INVISIBLE)
                underLine2.setVisibility(View.INVISIBLE)
                underLine3.setVisibility(View.VISIBLE)
            }
            // A click from a view whose id matches none of the three buttons reassigns the current
            // adapter unchanged.
            listView?.adapter = itemAdapter
            currentPage=0;
        }

    }

    inner class ImageClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val i: Intent? = when (v.id) {
                // Each of the four image containers opens its own activity, chosen by the clicked
                // view's id.
                R.id.image1 -> Intent(activity, FieldImage1PageActivity::class.java)
                R.id.image2 -> Intent(activity, FieldImage2PageActivity::class.java)
                R.id.image3 -> Intent(activity, FieldImage3PageActivity::class.java)
                R.id.image4 -> Intent(activity, FieldImage4PageActivity::class.java)
                else -> null
            }
            startActivity(i)

            (v.context as Activity).overridePendingTransition(
                androidx.appcompat.R.anim.abc_fade_in,
                androidx.appcompat.R.anim.abc_fade_out
            )

        }

    }

    inner class ItemClickListener : FieldPage1Adapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            //处理（显示悬浮窗）
            val item: PageItem = when (selectedCategory) {
                // position is relative to the slice being shown, so position 3 on the second tab
                // is list2[3], which is row 13 of allItemsList.
                0 -> list1[position]
                1 -> list2[position]
                else -> list3[position]
            }

            //跳转
            val i = Intent(view?.context, CurrencyPopUpActivity::class.java)
            // If a CurrencyPopUpActivity is already in the task, the activities above it are
            // cleared.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            //携带数据
            val desc = item.desc
            val title = item.title
            val image = item.image

            val bundle = Bundle()
            bundle.putString("desc", desc)
            bundle.putString("title", title)
            bundle.putString("image", image)
            i.putExtras(bundle)
            //打开悬浮窗
            view?.context?.startActivity(i)

            (view?.context as Activity)
                .overridePendingTransition(
                    androidx.appcompat.R.anim.abc_fade_in,
                    androidx.appcompat.R.anim.abc_fade_out
                )
        }
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        itemAdapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.adapter = itemAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Turning nested scrolling off stops the list from dispatching nested scroll events to its
        // parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the reference lets the adapter and its views be
        // released with the view. refreshLayout is lateinit and keeps the last layout until
        // onViewCreated runs again.
        listView?.adapter = null
        listView = null
        super.onDestroyView()

    }

    @SuppressLint("ClickableViewAccessibility", "ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = binding.recyclerView
        refreshLayout = binding.refreshLayout

        //批量处理按钮
        val buttonList: List<Button> = listOf(binding.button1, binding.button2, binding.button3)
        //处理csv数组1
        context?.let { convertToArray(it) }

        //按分类处理数据
        list1 = allItemsList.subList(0, 10)
        list2 = allItemsList.subList(10, 20)
        list3 = allItemsList.subList(20, 30)

        //点击事件
        val imageList: List<LinearLayout> =
            listOf(binding.image1, binding.image2, binding.image3, binding.image4)
        imageList.forEach { image -> image.setOnClickListener(ImageClickListener()) }


        buttonList.forEach { button: Button ->
            button.setOnClickListener(setOnButtonClickListener())
            button.setTextColor(context?.getColorStateList(R.drawable.button_text_colors_2))
        }
        
        // Only the first tab starts selected, which matches list1 and selectedCategory 0 set below.
        buttonList[0].isSelected = true

        // The initial state mirrors the first branch of the tab listener: list1, category 0 and
        // the item listener attached.
        itemAdapter = FieldPage1Adapter(list1)
        selectedCategory = 0
        itemAdapter!!.setOnItemClickListener(ItemClickListener()) // 设置点击监听器
        listView?.let { setupRecyclerView(it, itemAdapter!!) }
        // Both callbacks only end their indicators; see loadMoreData and refreshData.
        refreshLayout.setOnLoadMoreListener { loadMoreData() }
        refreshLayout.setOnRefreshListener { refreshData() }

    }
    companion object {
        /**
         * The argument key under which newInstance stores the title.
         */
        private const val TITLE_KEY = "田园牧歌"

        /**
         * Builds a fragment with the title in its arguments; the layout comes from the constructor
         * argument of the class.
         */
        fun newInstance(title: String): FieldPage1Fragment {
            val fragment = FieldPage1Fragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            fragment.arguments = bundle
            return fragment
        }
    }




}
