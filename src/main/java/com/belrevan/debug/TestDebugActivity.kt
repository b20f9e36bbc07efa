/*
 * A debug screen unlocked by a password field: onCreate wires only the confirm button, and a
 * matching entry calls showDebugControls. That reveals two copy buttons and the info text, and
 * fills demoCopyText with the Android ID and debugCopyText with the ad SDK's debug text. About a
 * second later it renders an info block of activity, model, system and version details together
 * with both values. Each copy button puts its value on the clipboard, and each click handler
 * reports the click to Sensors Analytics after doing its own work.
 */
package com.belrevan.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.iu.ang.base.utils.log.LogUtils
import com.belrevan.base.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityInfoHelper
import unnamed.AdSdkManager
import unnamed.AndroidIdHelper
import unnamed.AsyncExecutor
import unnamed.DeviceInfo
import unnamed.StringDecoder

class TestDebugActivity : AppCompatActivity() {
    /**
     * Both texts stay empty until showDebugControls fills them; refreshInfo and the copy buttons
     * read them from here.
     */
    var demoCopyText = ""
    var debugCopyText = ""

    /**
     * Alternates decoded label strings with values in this order: activity info, model, system,
     * the two copy texts, then the app version name.
     */
    private fun refreshInfo(instance: TestDebugActivity) {
        var strBuilder = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        strBuilder.append(ActivityInfoHelper.info(instance))
        // 拼接设备型号信息
        strBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        strBuilder.append(DeviceInfo.modelInfo())

        strBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        strBuilder.append(DeviceInfo.systemInfo())

        strBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        strBuilder.append(demoCopyText)

        strBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        strBuilder.append(debugCopyText)

        strBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        strBuilder.append(AppUtils.getAppVersionName())

        findViewById<TextView>(R.id.tv_test)!!.text = strBuilder.toString()

    }

    @SensorsDataInstrumented
    private fun onDebugClick(instance: TestDebugActivity, v: View) {
        instance.copyToClipboard(instance.debugCopyText)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_debug_my)
        findViewById<TextView>(R.id.tv_test)!!.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The copy buttons get their listeners only after the password matches.
        findViewById<Button>(R.id.btn_confirm)!!.setOnClickListener { onConfirmClick(this, it) }
    }

    fun showDebugControls() {
        LogUtils.setDebug(true)
        findViewById<Button>(R.id.btn_jump_demo)!!.visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_jump_debug)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_test)!!.visibility = View.VISIBLE
        this.demoCopyText = AndroidIdHelper.getAndroidId(this)
        this.debugCopyText = AdSdkManager.getInstance().debugText()
        // Scheduled after both fields are set, so the rebuild about 1000 ms later already includes
        // them.
        AsyncExecutor.runDelayed({ refreshInfo(this@TestDebugActivity) }, 1000)
        findViewById<Button>(R.id.btn_jump_demo)!!.setOnClickListener { onDemoClick(this, it) }
        findViewById<Button>(R.id.btn_jump_debug)!!.setOnClickListener { onDebugClick(this, it) }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(instance: TestDebugActivity, v: View) {
        // Any other entry leaves the screen unchanged, but the click is still tracked.
        if (instance.findViewById<EditText>(R.id.edt_password)!!.editableText.toString() == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            instance.showDebugControls()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onDemoClick(instance: TestDebugActivity, v: View) {
        instance.copyToClipboard(instance.demoCopyText)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Any failure, including a missing clipboard service turned into a NullPointerException, is
     * caught: the stack trace is printed and a different toast replaces the success one.
     */
    fun copyToClipboard(text: String) {
        try {
            val clipService = getSystemService(Context.CLIPBOARD_SERVICE)
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            (clipService as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
            )
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
