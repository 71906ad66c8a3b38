/*
 * Callback that receives the File of a just-captured photo.
 */
package com.zoho.workerly.camera;

import java.io.File;

/** @noinspection ALL*/
public interface AfterCameraInterface {
    void onPhotoCaptured(File file);
}
