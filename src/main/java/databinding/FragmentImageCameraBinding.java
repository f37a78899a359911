/*
 * Holds typed handles to the camera screen's views, passed in by a subclass and kept final. A
 * fragment can reach the shutter, the buttons, the preview surface and the overlay without
 * lookups. The layout binds no variables, so these handles are all the binding adds.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagecameralib.utils.view.AutoFitSurfaceView;
import com.elvalia.imagecameralib.utils.view.CameraButton;
import com.elvalia.imagecameralib.utils.view.CameraOverlayView;

/**
 * Binding for fragment_image_camera: the preview surface, the square-crop overlay, the shutter, the switch-camera
 * and the gallery action buttons.
 */
public abstract class FragmentImageCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraButton captureButton;
    @NonNull
    public final ImageButton toggleButton;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final AutoFitSurfaceView surfaceView;
    @NonNull
    public final CameraOverlayView overlayView;

    public FragmentImageCameraBinding(Object component, View root, CameraButton captureButton, ImageButton toggleButton,
                                      ImageButton actionButton, AutoFitSurfaceView surfaceView,
                                      CameraOverlayView overlayView) {
        // Zero local fields, so the base class sets up no observable listeners for this layout.
        super(component, root, 0);
        // The handles are stored as given and never reassigned, so one binding always points at
        // one inflated layout.
        this.captureButton = captureButton;
        this.toggleButton = toggleButton;
        this.actionButton = actionButton;
        this.surfaceView = surfaceView;
        this.overlayView = overlayView;
    }
}
