/*
 * Holds final handles to the photo picker's views: toolbar buttons, the camera and gallery rows,
 * the grid and the progress overlay. A subclass passes these in once after looking them up. The
 * layout binds no variables, so the class watches nothing.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_media_selection: the photo picker's toolbar (close, upgrade), camera and gallery buttons, the
 * photo grid and the progress overlay.
 */
public abstract class FragmentMediaSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button upgradeButton;
    @NonNull
    public final LinearLayout cameraLayout;
    @NonNull
    public final LinearLayout galleryLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout progressLayout;

    public FragmentMediaSelectionBinding(Object component, View root, ImageButton closeButton, Button upgradeButton,
                                         LinearLayout cameraLayout, LinearLayout galleryLayout,
                                         RecyclerView recyclerView, FrameLayout progressLayout) {
        // The 0 is the observable field count; with no bound fields there are no change listeners
        // to register.
        super(component, root, 0);
        // The fields are assigned in parameter order; each is final, so a binding never changes
        // which view it points to.
        this.closeButton = closeButton;
        this.upgradeButton = upgradeButton;
        this.cameraLayout = cameraLayout;
        this.galleryLayout = galleryLayout;
        this.recyclerView = recyclerView;
        this.progressLayout = progressLayout;
    }
}
