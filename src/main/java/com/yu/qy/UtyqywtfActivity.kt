/*
 * Uninstall feedback screen: it lists fixed reasons in a RecyclerView and reports each user step
 * to Sensors Analytics as an app_activity event. The back key, the back icon, a submit with a
 * reason chosen, and a return from the agreement page all show maskView, the risk-warning overlay.
 * The overlay's buttons close it, go to the home launcher and finish, or open the app's system
 * details settings. Click handlers are static companion functions that take the activity
 * explicitly, and each one reports its view click to the auto-track helper.
 */
package com.yu.qy

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valroto.kt.base.activity.AbstractActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yu.st.R
import com.yu.st.databinding.ActivityUninstallFeedbackBinding
import org.json.JSONException
import org.json.JSONObject
import unnamed.FeedbackReasonClickListener
import unnamed.AgreementPageLauncher
import unnamed.FeedbackReason
import unnamed.StatusBarHelper

class UtyqywtfActivity : AbstractActivity<ActivityUninstallFeedbackBinding>() {

    /**
     * Order here is the order shown in the list, since setList receives this list as is.
     */
    val reasons = listOf(
        FeedbackReason("广告多"),
        FeedbackReason("页面设计不美观"),
        FeedbackReason("隐私安全不够完善"),
        FeedbackReason("操作不流畅"),
        FeedbackReason("应用崩溃"),
        FeedbackReason("不理解如何使用"),
        FeedbackReason("和预期不符，没有视频可看"),
        FeedbackReason("虚假宣传")
    )

    /**
     * Each row's selected flag drives tv_title's isSelected, so the item layout can style the
     * chosen reason; the flag must change and the row be rebound for the look to update.
     */
    val adapter = object : BaseQuickAdapter<FeedbackReason, BaseViewHolder>(R.layout.item_feedback_uninstall) {
        override fun convert(holder: BaseViewHolder, item: FeedbackReason) {
            holder.setText(R.id.tv_title, item.text)
            holder.getView<View>(R.id.tv_title).isSelected = item.selected
        }
    }
    /**
     * Empty means no reason chosen; onSubmitClick refuses to continue while it is empty and sends
     * it as object_string once set.
     */
    var selectedReason = ""

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityUninstallFeedbackBinding.inflate(inflater)

    override fun initView() {
        trackFeedbackEvent("卸载反馈页面展示")
        StatusBarHelper.setLightMode(this,false)
        // 设置下划线
        binding.tvOtherReason.paintFlags =
            binding.tvOtherReason.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // 配置 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setList(reasons)

        // The listener receives the activity, which gives it access to reasons, adapter and
        // selectedReason.
        adapter.setOnItemClickListener(
            FeedbackReasonClickListener(
                this
            )
        )
        binding.tvOtherReason.setOnClickListener { view ->
            onOtherReasonClick(
                this,
                view
            )
        }
        binding.btnSubmit.setOnClickListener { view -> onSubmitClick(this, view) }
        binding.ivBack.setOnClickListener { view -> onBackClick(this, view) }
        binding.ivClose.setOnClickListener { view ->
            onCloseDialogClick(
                this,
                view
            )
        }
        binding.btnOpenLauncher.setOnClickListener { view ->
            onOpenLauncherClick(
                this,
                view
            )
        }
        binding.btnUninstall.setOnClickListener { view -> onUninstallClick(this, view) }
        binding.maskView.setOnClickListener { view -> onMaskClick(view) }
    }

    override fun initData() {}

    /**
     * super is not called, so the back key never closes the page; it only shows the warning
     * overlay and logs two events.
     */
    override fun onBackPressed() {
        binding.maskView.visibility = View.VISIBLE
        trackFeedbackEvent("风险提示弹窗展示")
        trackFeedbackEvent("点击返回")
    }

    /**
     * Set just before the agreement page opens; onResume clears it and shows the overlay, so this
     * happens once per return, and the first resume does nothing because the flag starts false.
     */
    var awaitingSettingsReturn: Boolean = false
    override fun onResume() {
        super.onResume()
        if (awaitingSettingsReturn) {
            awaitingSettingsReturn = false
            binding.maskView.visibility = View.VISIBLE
            trackFeedbackEvent("风险提示弹窗展示")
        }
    }

    /**
     * Every event shares activity_name and event name app_activity; objectString defaults to
     * empty. A JSONException is printed rather than thrown, so a failed report does not break the
     * click that caused it.
     */
    fun trackFeedbackEvent(state:String,objectString:String=""){
        try {
            val jsonObject = JSONObject()
            jsonObject.put("activity_name","卸载反馈")
            jsonObject.put("activity_state",state)
            jsonObject.put("object_string",objectString)
            SensorsDataAPI.sharedInstance().track("app_activity", jsonObject)
        } catch (e:JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        fun onOtherReasonClick(activity: UtyqywtfActivity, view: View) {
            activity.awaitingSettingsReturn = true
            AgreementPageLauncher.open(activity)
            activity.trackFeedbackEvent("点击其他原因")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onSubmitClick(activity: UtyqywtfActivity, view: View) {
            // An empty reason shows a toast and returns early, but the click is still tracked
            // before returning.
            if (activity.selectedReason.isEmpty()) {
                Toast.makeText(activity, "请选择卸载原因", Toast.LENGTH_LONG).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            activity.binding.maskView.visibility = View.VISIBLE
            activity.trackFeedbackEvent("风险提示弹窗展示")
            // The chosen reason goes out as object_string, e.g. state 点击提交并卸载 with object_string
            // 广告多.
            activity.trackFeedbackEvent("点击提交并卸载",activity.selectedReason)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onBackClick(activity: UtyqywtfActivity, view: View) {
            // Routes to onBackPressed, so the back icon and the back key produce the same overlay
            // and events.
            activity.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onCloseDialogClick(activity: UtyqywtfActivity, view: View) {
            // Hiding the overlay returns the user to the reason list with the current selection
            // kept.
            activity.binding.maskView.visibility = View.GONE
            activity.trackFeedbackEvent("关闭弹窗")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onOpenLauncherClick(activity: UtyqywtfActivity, view: View) {
            activity.trackFeedbackEvent("点击去查看")
            // Opens the home launcher, and finish removes this page, so coming back to the app
            // does not land here.
            ActivityUtils.startLauncherActivity()
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onUninstallClick(activity: UtyqywtfActivity, view: View) {
            activity.trackFeedbackEvent("点击直接卸载")
            // Opens this app's details screen in system settings, where uninstalling happens; the
            // page itself stays open underneath.
            AppUtils.launchAppDetailsSettings()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onMaskClick(view: View) {
            // Only tracks the click; having a click listener makes the mask consume taps, so views
            // beneath it do not receive them.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
