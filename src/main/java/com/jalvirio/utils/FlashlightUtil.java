package com.jalvirio.utils;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.Utils;

import unnamed.StringDecoder;

public class FlashlightUtil {

    public static void setFlashlightStatus(boolean enabled){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager cameraManager = (CameraManager)Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{(byte)239, (byte)159, (byte)80, (byte)36, (byte)40, (byte)148, (byte)203, (byte)26, (byte)171, (byte)94, (byte)94, (byte)27, (byte)10, (byte)155, (byte)202, (byte)160}, new byte[]{}));
                String[] cameraIds = cameraManager.getCameraIdList();
                for (String cameraId : cameraIds) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Boolean flashAvailable = (Boolean)cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensFacing = (Integer)cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // only back-facing cameras that have a flash unit
                    if (flashAvailable != null && flashAvailable.booleanValue() && lensFacing != null && lensFacing == 1) {
                        cameraManager.setTorchMode(cameraId, enabled);
                    }
                }
            } catch (CameraAccessException cameraAccessException) {
                cameraAccessException.printStackTrace();
            }
        } else {
            FlashlightUtils.setFlashlightStatus(enabled);
        }
    }
}
