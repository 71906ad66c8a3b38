package com.zoho.workerly.facedetection;

import androidx.camera.core.ImageProxy;

/**
 * An interface to process the images with different vision detectors and custom image models.
 */
public interface VisionImageProcessor {
    /** Processes a new {@link androidx.camera.core.ImageProxy}. */
    void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay);

    /** Stops the underlying machine learning model and release resources. */
    void stop();
}
