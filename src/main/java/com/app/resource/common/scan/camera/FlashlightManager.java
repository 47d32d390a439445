/*
 * Switches the torch of the camera that CameraManager.instance holds; it does nothing until that
 * manager exists and has opened its camera.
 */
package com.app.resource.common.scan.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * Turns the torch of the scanning camera on or off, where the camera has one.
 */
public class FlashlightManager {

    public static void setFlashlight(boolean on) {
        CameraManager manager = CameraManager.instance;
        if (manager == null || manager.camera == null) {
            return;
        }
        Camera.Parameters parameters = manager.camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the camera does not list is left unset, so a camera without a torch keeps its
        // parameters unchanged.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            manager.camera.setParameters(parameters);
        }
    }
}
