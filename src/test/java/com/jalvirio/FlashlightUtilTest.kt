/*
 * Registers a back and a front camera, both with a flash, in Robolectric's CameraManager. It then
 * checks that FlashlightUtil turns the torch of the back camera, id 0, on and then off.
 */
package com.jalvirio

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.jalvirio.utils.FlashlightUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashlightUtilTest {

    /**
     * Builds characteristics that report a flash and the given lens direction, so each added
     * camera has a torch and a facing.
     */
    private fun camera(facing: Int) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
    }

    @Test
    fun switchesTheBackCameraTorch() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK))
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT))

        FlashlightUtil.setFlashlightStatus(true)

        // Only camera 0's torch is asserted, and the front camera's state is not checked.
        assertEquals(true, shadowOf(cameras).getTorchMode("0"))
        FlashlightUtil.setFlashlightStatus(false)
        assertEquals(false, shadowOf(cameras).getTorchMode("0"))
    }
}
