/*
 * Builds the main screen from tabs served by MainViewModel. onCreate runs ARouter injection, wires
 * the page-change listener, observes the tab list and then asks the view model to load it. Each
 * emission rebuilds the pager adapter and the tab bar and picks the starting page from pageTag.
 * onPageChange recolours the bar and trackPage reports a page view; both take a page index.
 */
package com.jj.module

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.belrevan.base.bean.MainTabBean
import com.belrevan.base.fragment.BaseFragment
import com.jj.module.main.MainViewModel
import unnamed.EventTracker

/** The main screen: the served tabs in a pager, with a tab bar below. */
class MMActivity : AppCompatActivity() {

    /**
     * Compared with each tab's id as text and with its title to choose the starting page.
     */
    var pageTag: String? = null
    private var tabs: List<MainTabBean> = emptyList()
    private lateinit var pager: ViewPager
    private lateinit var tabBar: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ARouter.getInstance().inject(this)
        pager = findViewById(R.id.view_pager)
        tabBar = findViewById(R.id.tab_bar)
        pager.addOnPageChangeListener(MMActivityPageChangeListener(this))

        // The custom factory lets MainViewModel be built with the activity passed in, which the
        // default factory cannot do.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(this@MMActivity) as T
        }).get(MainViewModel::class.java)
        viewModel.tabsLiveData.observe(this) { showTabs(it, viewModel.createFragments(it)) }
        viewModel.loadTabs()
    }

    private fun showTabs(list: List<MainTabBean>, fragments: List<BaseFragment>) {
        // Only tabs that have a fragment with a matching "id" argument are kept. Bar indexes line
        // up with pager pages only if the fragments come in the same order as the kept tabs.
        tabs = list.filter { bean -> fragments.any { it.arguments?.getInt("id") == bean.id } }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; the others
        // stop at STARTED.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        tabBar.removeAllViews()
        tabs.forEachIndexed { index, bean ->
            tabBar.addView(TextView(this).apply {
                text = bean.title
                gravity = Gravity.CENTER
                setOnClickListener { pager.currentItem = index }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        val start = tabs.indexOfFirst { it.id.toString() == pageTag || it.title == pageTag }
        // A match at index 0, or no match (-1), skips the pager jump and only colours the bar. For
        // example, pageTag "3" matching the tab at index 2 moves the pager there.
        if (start > 0) pager.currentItem = start else onPageChange(0)
    }

    fun onPageChange(position: Int) {
        for (i in 0 until tabBar.childCount) {
            (tabBar.getChildAt(i) as TextView).setTextColor(if (i == position) Color.BLACK else Color.GRAY)
        }
    }

    fun trackPage(position: Int) {
        val tab = tabs.getOrNull(position) ?: return
        // A position outside the tab list logs nothing, and a null title is sent as an empty
        // string.
        EventTracker.track("main", "page_show", tab.type.toString(), tab.title ?: "", tab.id.toString())
    }
}
