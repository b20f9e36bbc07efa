/*
 * Asks for coarse and fine location access each time the activity resumes, for as long as
 * shouldRequest stays true. Only permissions that are missing, or for which the system advises
 * showing a rationale, are requested, all under request code 0. When that request comes back with
 * any denial, a dialog is shown that cannot be dismissed without a choice, and shouldRequest is
 * cleared so that later resumes stop asking. The dialog either finishes the activity or opens this
 * app's system settings page.
 */
package variant.map.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;


/**
 *检查权限Activity类
 */
public class CheckPermissionsActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Default set that onResume passes to requestMissingPermissions.
     */
    public String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 保存是否需要继续申请权限状态
     */
    public boolean shouldRequest = true;

    /**
     * Opens the settings page through the given instance; the positive dialog button calls this.
     */
    public static void goToAppSettings(CheckPermissionsActivity checkPermissionsActivity) {
        checkPermissionsActivity.openAppSettings();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns true so the key is consumed and no default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Base handling runs first, then the new intent is passed on to the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * 当有权限被开启/禁止时，回调
     *
     * @param requestCode  权限请求的标识码
     * @param permissions  requestPermissions(String[] permissions, int requestCode)传递进来的权限组
     * @param grantResults 权限申请的结果，个数对应上面的权限组个数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 is the only code requestMissingPermissions uses. An empty grantResults array
        // counts as all granted, so an interrupted request shows no dialog.
        if (requestCode == 0 && !allGranted(grantResults)) {
            showPermissionDialog();
            // Closing the system prompt resumes the activity again, so without clearing this flag
            // onResume would re-request at once.
            shouldRequest = false;
        }
    }

    /**
     * 需要继续申请时，重新申请尚未授予的权限
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldRequest) {
            requestMissingPermissions(permissions);
        }
    }

    public final List<String> findUngrantedPermissions(String[] permissions) {
        List<String> needPermissionLists = new ArrayList<>();
        for (String permission : permissions) {
            // Either test adds the permission. Input order is kept, and a permission listed twice
            // is added twice.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                needPermissionLists.add(permission);
            }
        }
        return needPermissionLists;
    }

    /**
     * 判断权限集合
     *
     * @param grantResults 权限
     * @return 是否有所有权限
     */
    public final boolean allGranted(int[] grantResults) {
        // Returns false at the first denial. An empty array returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void requestMissingPermissions(String... permissions) {
        List<String> needPermissionLists = findUngrantedPermissions(permissions);
        // When everything is granted nothing is requested, and no result callback follows.
        if (needPermissionLists != null && needPermissionLists.size() > 0) {
            int size = needPermissionLists.size();
            String[] array = needPermissionLists.toArray(new String[size]);
            // Request code 0 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, array, 0);
        }
    }

    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI with this app's name selects this app's details screen.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public final void showPermissionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("提示");
        alertDialogBuilder.setMessage("当前应用缺少必要权限，请点击“设置”-“权限”打开所需权限。");
        alertDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Cancel closes the whole activity, not just the dialog.
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        alertDialogBuilder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                goToAppSettings(CheckPermissionsActivity.this);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // Back and outside touches cannot dismiss the dialog, so one of the two buttons must be
        // chosen.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }
}
