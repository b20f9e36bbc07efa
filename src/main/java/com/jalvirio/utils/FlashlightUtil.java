/*
 * Turns the back camera flash on or off as a torch. On Android M and later it walks every camera
 * the camera service reports and sets torch mode on each back-facing one that has a flash unit. On
 * older releases it hands the request to the utility library's flashlight helper.
 */
package com.jalvirio.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.Utils;

public class FlashlightUtil {

    public static void setFlashlightStatus(boolean enabled){
        // setTorchMode exists only from API 23, which is why the code splits here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager cameraManager = (CameraManager)Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
                // Every matching camera is switched, so a device with two back cameras that both
                // have a flash gets both torches set.
                String[] cameraIds = cameraManager.getCameraIdList();
                for (String cameraId : cameraIds) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // only back-facing cameras that have a flash unit
                    if (flashAvailable != null && flashAvailable.booleanValue() && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        cameraManager.setTorchMode(cameraId, enabled);
                    }
                }
            } catch (CameraAccessException cameraAccessException) {
                // Access failures are only printed, and cameras already switched earlier in the
                // loop stay in their new state.
                cameraAccessException.printStackTrace();
            }
        } else {
            FlashlightUtils.setFlashlightStatus(enabled);
        }
    }
}
