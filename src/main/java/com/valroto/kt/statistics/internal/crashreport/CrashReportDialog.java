/*
 * Shows a title-less crash-report screen that takes crash text from the launching intent and
 * passes it to a CrashReporter sender. onCreate loads crashInfo, wires both buttons to sendReport
 * and clears the notification with id 1008. sendReport builds a Sender inner instance on the
 * object returned by CrashReporter.getInstance(), gives it the text and the application context,
 * starts it, and then closes the screen. crashInfo is the only state that onCreate, sendReport and
 * onDestroy share.
 */
package com.valroto.kt.statistics.internal.crashreport;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.valroto.kt.statistics.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.CrashReporter;
import unnamed.Logger;
import unnamed.StringDecoder;

public class CrashReportDialog extends Activity {
    /**
     * Used as the tag when sendReport logs a failure.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null until onCreate reads the intent extra, and is cleared again in onDestroy.
     */
    public String crashInfo = null;

    /**
     * Static entry point that the anonymous click listeners use to reach sendReport on the outer
     * activity.
     */
    public static void dispatchSendReport(CrashReportDialog crashReportDialog) {
        crashReportDialog.sendReport();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_crash);
        this.crashInfo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // finish() only schedules closing, so the rest of onCreate still runs when the extra is
        // missing.
        if (this.crashInfo == null) {
            finish();
        }
        Button sureButton = findViewById(R.id.sure_report);
        Button cancelButton = findViewById(R.id.cancel_report);
        // Both buttons send the report and close the dialog
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CrashReportDialog.dispatchSendReport(CrashReportDialog.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CrashReportDialog.dispatchSendReport(CrashReportDialog.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cancelNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.crashInfo = null;
    }

    /**
     * Any exception raised while building, filling or starting the sender is logged under logTag
     * and not rethrown.
     */
    public final void sendReport() {
        try {
            CrashReporter instance = CrashReporter.getInstance();
            CrashReporter.Sender newSender = instance.new Sender();
            newSender.setCrashInfo(this.crashInfo);
            // The application context outlives this activity, which finishes right after the
            // sender is started.
            newSender.setContext(getApplicationContext());
            newSender.start();
        } catch (Exception e) {
            Logger.error(logTag, "", e);
        }
        // Reached on success and on a caught failure alike, so either button always closes the
        // screen.
        finish();
    }

    public void cancelNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1008);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Default handling runs first, then the new intent is passed to the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
