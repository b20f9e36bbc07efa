/*
 * A pass-through screen: it logs that it opened, sends the Intent it was started with on to
 * HygasActivity, then finishes itself.
 */
package com.yu.qy

import android.view.LayoutInflater
import com.valroto.kt.base.activity.AbstractActivity
import com.yu.st.databinding.ActivityHomeShortcutTempBinding
import unnamed.AppLog

class HyqugActivity : AbstractActivity<ActivityHomeShortcutTempBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityHomeShortcutTempBinding {
        return  ActivityHomeShortcutTempBinding.inflate(inflater)
    }

    override fun initView() {
        AppLog.track("xy_home_shortcut", "打开中转页面")
        // 将原 Intent 转发给 HygasActivity
        val intent = getIntent()
        // setClass changes only the target component, so the incoming action, data and extras
        // reach HygasActivity unchanged.
        intent.setClass(this, HygasActivity::class.java)
        startActivity(intent)
        finish() // 立即销毁中转页面
    }

    override fun initData() {

    }
}
