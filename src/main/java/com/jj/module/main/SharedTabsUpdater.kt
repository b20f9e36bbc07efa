/*
 * Stores the received tabs as the shared main tabs. A null list leaves the current shared tabs
 * unchanged.
 */
package com.jj.module.main

import com.belrevan.base.bean.MainTabBean

object SharedTabsUpdater : (List<MainTabBean>?) -> Unit {

    override fun invoke(tabs: List<MainTabBean>?) {
        tabs?.let {
            MainViewModel.setSharedTabs(it)
        }
    }
}
