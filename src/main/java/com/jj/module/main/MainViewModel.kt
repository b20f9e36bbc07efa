/*
 * Builds the main screen's tab list and its fragments. loadTabs takes the tabs from a
 * companion-level shared list, from app config when offline on a matching channel, or from
 * TabRepository. It hands them both to the optional callback and to tabsLiveData. createFragments
 * turns those tabs into BaseFragment instances in index order, via ARouter routes or a web
 * fragment, and gives each one id, url and title arguments. The shared tab list lives in the
 * companion object, so every instance sees it.
 */
package com.jj.module.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.belrevan.base.bean.MainTabBean
import com.belrevan.base.fragment.BaseFragment
import com.jj.business.fuli.SceneSdkWebFragment
import java.util.Collections
import unnamed.AppConfigManager
import unnamed.AppInfo
import unnamed.ChannelUtils
import unnamed.ConnectivityChecker
import unnamed.ExperimentConfig
import unnamed.AppLog
import unnamed.StringDecoder
import unnamed.TabRepository

class MainViewModel(context: Context) : ViewModel() {
    val context = context
    private var tabLoader = TabRepository(context.applicationContext)
    val tabsLiveData = MutableLiveData<List<MainTabBean>>()

    /**
     * Called synchronously on the loading thread, before the LiveData value is posted; only one
     * listener is kept, and a later set replaces it.
     */
    private var tabsCallback: ((List<MainTabBean>) -> Unit)? = null

    fun setTabsCallback(callback: (List<MainTabBean>) -> Unit) {
        tabsCallback = callback
    }

    companion object {
        // 通过路由创建页面的标签 id
        private val experimentRoutedTabIds = listOf(571, 705, 707, 796, 1230, 1341, 1359, 657, 658,680,681, 789, 790, 793, 794, 1034,1035)
        /**
         * Once non-null, every loadTabs call on any instance reuses it and never queries the
         * repository.
         */
        private var sharedTabs: List<MainTabBean>? = null

        fun setSharedTabs(tabs: List<MainTabBean>?) {
            sharedTabs = tabs
        }

        /**
         * Tab ids of type-1 tabs that get the routed home fragment when the experiment is off; 572
         * is here but not in the experiment list, so it gets a fragment only with the experiment
         * off.
         */
        private val routedTabIds = listOf(
            571,
            572,
            657,
            658,
            680,
            681,
            705,
            707,
            748,
            796,
            1230,
            1311,
            1359,
            1413,
            1417,
            789,
            790,
            793,
            794,
            1034,
            1035,
            1106,
            1107,
            1340,
            1341,
            1433,
            1434,
            1435
        )
    }

    /**
     * Counts repository failures for this instance and is never reset, so only the first failure
     * in the ViewModel's life retries.
     */
    private var retryCount = 0


    fun loadTabs() {
        // Offline on the matching channel, app info is refreshed even if no config tabs exist.
        if (!ConnectivityChecker.isNetworkAvailable() && ChannelUtils.getChannel(Utils.getApp()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            AppInfo.refresh()
        }

        var tabList = AppConfigManager.getInstance().tabProvider?.getMainTabs() ?: emptyList()
        // 满足条件时直接使用配置中的标签页
        if (!ConnectivityChecker.isNetworkAvailable() && tabList.isNotEmpty() && ChannelUtils.getChannel(Utils.getApp()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            AppInfo.refresh()
            sharedTabs = tabList

        }


        if (sharedTabs != null) {
            tabsCallback?.invoke(sharedTabs!!)
            tabsLiveData.postValue(sharedTabs)
        } else {
            tabLoader.load(
                onSuccess = { tabsList ->
                    if (tabsList != null) {
                        tabsCallback?.invoke(tabsList)
                        tabsLiveData.postValue(tabsList)
                    }
                },
                onError = {
                    if (retryCount == 0) {
                        // The first error reruns the whole loadTabs once; the second error posts
                        // an empty list and does not call the callback.
                        retryCount++
                        AppLog.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + retryCount
                        )
                        loadTabs()
                    } else {
                        tabsLiveData.postValue(arrayListOf())
                    }
                }
            )
        }
    }


    private fun createHomeFragment(): BaseFragment {
        // Throws NullPointerException when the route yields nothing, and the cast fails if the
        // result is not a BaseFragment.
        return (ARouter.getInstance()
            .build("/variant/HomeFragment")
            .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as BaseFragment
    }

    fun createFragments(data: List<MainTabBean>?): ArrayList<BaseFragment> {
        val fragments = ArrayList<BaseFragment>()
        // A null list gives an empty result.
        if (data == null) return arrayListOf()

        // Sorts the caller's list in place by ascending index; the sort is stable, so tabs with
        // indexes 3, 1, 1 end as 1, 1, 3 with the two 1s keeping their order.
        Collections.sort(data) { o1, o2 ->
            when {
                o1.index > o2.index -> 1
                o1.index == o2.index -> 0
                else -> -1
            }
        }

        // Logging failures are caught so a serialization error cannot stop fragment creation.
        try {
            AppLog.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSON.toJSONString(data))
        } catch (e: Exception) {
            AppLog.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }

        for (bean in data) {
            val bundle = Bundle()
            var fragment: BaseFragment? = null
            val type = bean.type
            val url = bean.url

            when (type) {
                1 -> {
                    val id = bean.id
                    val tabIds = if (ExperimentConfig.isEnabled()) experimentRoutedTabIds else routedTabIds
                    // Type-1 tabs whose id is not in the active list get no fragment and are
                    // dropped.
                    if (tabIds.contains(id)) {
                        fragment = createHomeFragment()
                    }
                }

                2 -> {
                    // Empty urls and urls not starting with a slash fall back to the web fragment;
                    // a url such as "/a/b" is routed instead.
                    if (TextUtils.isEmpty(url) || !url.startsWith("/")) {
                        fragment = SceneSdkWebFragment()
                    } else {
                        try {
                            // A routing failure or a non-BaseFragment result leaves fragment null,
                            // so the tab is skipped, as are tabs of any other type.
                            fragment = ARouter.getInstance().build(Uri.parse(url)).navigation() as? BaseFragment
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            // Only created fragments are added, so the result can have fewer entries than there
            // are tabs.
            if (fragment != null) {
                bundle.putInt("id", bean.id)
                bundle.putString("url", bean.url)
                bundle.putString("title", bean.title)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
        }

        return fragments
    }

}
