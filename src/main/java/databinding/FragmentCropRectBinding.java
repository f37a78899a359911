/*
 * Declares typed handles to the crop screen's views; a concrete subclass looks each one up in the
 * inflated root. The fields are final and set once in the constructor, so the screen reads them
 * without lookups of its own. The layout declares no variables, so the base class watches nothing.
 * The bindings therefore only spare the crop screen its view lookups.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.croprectlib.cropview.CropView;

/**
 * Binding for fragment_crop_rect: the crop view, the aspect-ratio list, cancel and apply, rotate and the two flips.
 */
public abstract class FragmentCropRectBinding extends ViewDataBinding {
    @NonNull
    public final CropView cropView;
    @NonNull
    public final AspectRatioRecyclerView aspectRatioRecyclerView;
    @NonNull
    public final ImageButton imageViewCancel;
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final ImageButton imageViewRotate;
    @NonNull
    public final ImageButton imageViewFlipHorizontal;
    @NonNull
    public final ImageButton imageViewFlipVertical;

    public FragmentCropRectBinding(Object component, View root, CropView cropView,
                                   AspectRatioRecyclerView aspectRatioRecyclerView, ImageButton imageViewCancel,
                                   Button buttonOk, ImageButton imageViewRotate, ImageButton imageViewFlipHorizontal,
                                   ImageButton imageViewFlipVertical) {
        // The 0 is the count of observable local fields; none are bound, so no field listeners are
        // created.
        super(component, root, 0);
        // Stores each handle exactly as passed; the constructor does no checks of its own.
        this.cropView = cropView;
        this.aspectRatioRecyclerView = aspectRatioRecyclerView;
        this.imageViewCancel = imageViewCancel;
        this.buttonOk = buttonOk;
        this.imageViewRotate = imageViewRotate;
        this.imageViewFlipHorizontal = imageViewFlipHorizontal;
        this.imageViewFlipVertical = imageViewFlipVertical;
    }
}
