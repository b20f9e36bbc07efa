/*
 * Forwards ViewPager page selections to MMActivity: each selection first notifies the activity,
 * then shows an ad in the current context when the ad switch allows it, then records the page.
 */
package com.jj.module

import androidx.viewpager.widget.ViewPager

import com.belrevan.base.utils.YangWangAdHelper

import unnamed.AdSwitch
import unnamed.ContextHolder

class MMActivityPageChangeListener(private val activity: MMActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {
        activity.onPageChange(position)
        if (AdSwitch.isAdEnabled()) {
            YangWangAdHelper.showAd(ContextHolder.currentContext())
        }
        // Tracking runs whether or not an ad was shown.
        activity.trackPage(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

}
