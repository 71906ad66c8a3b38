/*
 * Holds typed references to the views of a camera screen: a CameraX PreviewView, a GraphicOverlay
 * over it, image views for back, flip and scanner icons, countdown and disclaimer text, a gradient
 * view and the constraint root. As an abstract class it has no binding logic; a subclass passes
 * the inflated views into the constructor.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.facedetection.GraphicOverlay;

@SuppressWarnings("unchecked")
public abstract class FragmentCameraBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView countdownTimerTextView;
    @NonNull
    public final TextView disclaimerTextView;
    @NonNull
    public final ImageView faceScannerImageView;
    @NonNull
    public final ImageView flipCameraImageView;
    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View gradientView;
    @NonNull
    public final GraphicOverlay graphicOverlay;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final PreviewView viewFinder;

    /**
     * Each reference is assigned once and is final, so the set of views is fixed for the binding's
     * life; the field count goes to ViewDataBinding unchanged.
     */
    protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView countdownTimerTextView, TextView disclaimerTextView,
            ImageView faceScannerImageView, ImageView flipCameraImageView, View gradientView,
            GraphicOverlay graphicOverlay, ImageView imageView3, ConstraintLayout parentView,
            PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.countdownTimerTextView = countdownTimerTextView;
        this.disclaimerTextView = disclaimerTextView;
        this.faceScannerImageView = faceScannerImageView;
        this.flipCameraImageView = flipCameraImageView;
        this.gradientView = gradientView;
        this.graphicOverlay = graphicOverlay;
        this.imageView3 = imageView3;
        this.parentView = parentView;
        this.viewFinder = viewFinder;
    }
}
