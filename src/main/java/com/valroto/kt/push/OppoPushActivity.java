/*
 * Screen opened when an OPPO push notification is tapped. It reads the notification's extras,
 * hands them to PushManager as a PushMessageInfo, then closes itself. Both the first launch and
 * any later intent delivered to a running instance go through handlePushIntent.
 */
package com.valroto.kt.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.valroto.kt.push.data.PushMessageInfo;

import unnamed.AppLog;
import unnamed.PushManager;
import unnamed.StringDecoder;

/**
 * OPPO 设备【创建】通知，并【点击】通知后，新拉起的Activity
 */
public class OppoPushActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        handlePushIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Replaces the stored intent so that handlePushIntent, which reads getIntent(), sees the
        // new extras rather than the ones from launch.
        setIntent(intent);
        handlePushIntent();
    }

    /**
     * 读取通知点击携带的参数，交给推送管理处理后关闭页面
     */
    public final void handlePushIntent() {
        if (getIntent() != null) {
            String passThroughStr = getIntent().getStringExtra("pass_through");
            // A non-empty string extra is parsed with Integer.valueOf, which throws on non-numeric
            // text. Otherwise the int extra is used, defaulting to 0.
            int passThrough = TextUtils.isEmpty(passThroughStr) ? getIntent().getIntExtra("pass_through", 0) : Integer.valueOf(passThroughStr);
            String params = getIntent().getStringExtra("params");
            if (TextUtils.isEmpty(params)) {
                params = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            PushManager pushManager = PushManager.getInstance(getApplicationContext());
            PushMessageInfo pushMessageInfo = new PushMessageInfo();
            pushMessageInfo.setPassThrough(0);
            pushMessageInfo.setResponseType(passThrough);
            pushMessageInfo.setResponseParams(params);
            pushManager.handlePushMessage(pushMessageInfo);
        }
        finish();
    }
}
