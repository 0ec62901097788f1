/*
 * Runs a two-choice quiz: rows of the page2.csv asset become PageItem entries in listData, and
 * setRandomData picks two distinct rows, puts their titles on the answer buttons and shows the
 * chosen row's desc as the question. onViewCreated binds the views, fills the date header, loads
 * the data and shows the first question, in that order, since setRandomData dereferences the views
 * and indexes listData. An answer click compares the tapped button's text with randomData's title,
 * shows the result, then after one second draws the next question. The refresh and load-more
 * handlers only close the SmartRefreshLayout indicators.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.R
import com.drabedex.master.databinding.FieldPage2Binding
import com.drabedex.master.entity.PageItem
import com.drabedex.master.ktx.fragmentViewBinding
import java.io.IOException
import java.util.Calendar
import kotlin.random.Random

/**
 * 丰收果农
 */
class FieldPage2Fragment : Fragment(R.layout.field_page_2) {
    private val binding: FieldPage2Binding by fragmentViewBinding(FieldPage2Binding::bind)
    private lateinit var refreshLayout: SmartRefreshLayout
    private var isLoading = false
    private val listData = mutableListOf<PageItem>()
    private var randomData: PageItem? = null
    private var result: TextView? = null
    private var answerButton1: Button? = null
    private var answerButton2: Button? = null
    private var changeButton: Button? = null
    private var title: TextView? = null
    private var week: TextView? = null
    private var day: TextView? = null
    private var year: TextView? = null
    private var image: ImageView? = null
    var space: Float = 0f

    /**
     * Each CSV row must have at least three columns, and column 0 also names the remote image
     * file. On IOException the trace is printed and listData keeps whatever rows were added before
     * the failure.
     */
    private fun convertListToArray(context: Context) {
        val assetManager = context.assets
        try {
            assetManager.open("page2.csv").apply {
                csvReader().readAll(this).forEach {
                    val name = it[0]
                    val title = it[1]
                    val displayName = it[2]
                    val image =
                        "https://cdn.example/newfengshouguonong/page2/$name.webp"

                    PageItem(name, null, null, title, displayName, image).apply {
                        listData.add(this)
                    }
                }
                close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the fragment has no context, leaving listData empty.
     */
    private fun getListData() {
        context?.let {
            convertListToArray(it)
        }
    }

    /**
     * A zero delay still posts to the end of the main queue, so the load-more indicator closes on
     * a later pass of the loop rather than inside the listener call.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData() {
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 0)
    }

    /**
     * Holds the pull-to-refresh indicator open for one second, then reports success; no data is
     * reloaded.
     */
    private fun refreshData() {
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }

    /**
     * Only a Button click draws a new question, but the one-second re-show of both answer buttons
     * is posted for any view.
     */
    private fun setOnChangeClick(): View.OnClickListener {
        return View.OnClickListener { view ->
            (view as? Button)?.let {
                setRandomData()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                answerButton1!!.visibility = View.VISIBLE
                answerButton2!!.visibility = View.VISIBLE
            }, 1000)
        }
    }

    /**
     * Hides both answer buttons so only one answer counts per question. It shows one message when
     * the tapped text equals randomData's title and the other message otherwise, and the delayed
     * post then replaces the question and restores the buttons.
     */
    private fun setOnItemClick(): View.OnClickListener {
        return View.OnClickListener { view ->
            (view as? Button)?.let {
                result!!.visibility = View.VISIBLE
                answerButton1!!.visibility = View.INVISIBLE
                answerButton2!!.visibility = View.INVISIBLE
                val title = it.text.toString()
                if (title == randomData!!.title) {
                    result!!.text = "回答正确"
                } else {
                    result!!.text = "回答错误"
                }
            }
            // Show the next question after a short pause
            Handler(Looper.getMainLooper()).postDelayed({
                setRandomData()
                answerButton1!!.visibility = View.VISIBLE
                answerButton2!!.visibility = View.VISIBLE
            }, 1000)
        }
    }

    /**
     * Needs at least 40 rows in listData, since indices are drawn from 0 until 40. The loop
     * redraws until the two indices differ, and a coin flip picks which one is correct. For
     * example, random0 = 3 and a first randomResult of 3 is redrawn to 17; a coin of 1 then gives
     * randomData = listData[17], so button 1 shows row 3's title, button 2 shows row 17's, and the
     * question shows row 17's desc.
     */
    private fun setRandomData() {
        val random0 = Random.nextInt(0, 40)
        var randomResult = Random.nextInt(0, 40)
        while (random0 == randomResult) {
            randomResult = Random.nextInt(0, 40)
        }

        val randomResultValue = Random.nextInt(2)
        randomData = if (randomResultValue == 0) {
            listData[random0]
        } else {
            listData[randomResult]
        }
        answerButton1!!.text = listData[random0].title
        answerButton2!!.text = listData[randomResult].title
        // The question text is the correct item's desc, the CSV display name.
        title!!.text = randomData!!.desc
        result!!.visibility = View.INVISIBLE
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = binding.refreshLayout
        week = binding.week
        day = binding.day
        year = binding.year
        result = binding.result
        title = binding.title
        answerButton1 = binding.answer1
        answerButton2 = binding.answer2
        changeButton = binding.change

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1: March yields 2, so the header shows the year
        // followed by .3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes DayOfWeek.entries from 0
        // to 6.
        val dayOfWeek = DayOfWeek.entries.toTypedArray()[Calendar.getInstance()
            .get(Calendar.DAY_OF_WEEK) - 1]

        week!!.text = dayOfWeek.getWeek()
        this.day!!.text = day.toString()
        this.year!!.text = "$year.$month"

        getListData()

        setRandomData()

        answerButton1!!.setOnClickListener(setOnItemClick())
        answerButton2!!.setOnClickListener(setOnItemClick())
        changeButton!!.setOnClickListener(setOnChangeClick())

        // Set listeners
        refreshLayout.setOnRefreshListener { refreshData() }
        refreshLayout.setOnLoadMoreListener { loadMoreData() }
    }

    companion object {
        private const val TITLE_KEY = "丰收果农"

        /**
         * Stores the title in the arguments under TITLE_KEY; nothing in this class reads it back.
         */
        fun newInstance(title: String): FieldPage2Fragment {
            val fragment = FieldPage2Fragment()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            fragment.arguments = args
            return fragment
        }
    }
}
