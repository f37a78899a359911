/*
 * Holds typed references to the two views of the category selection layout, a TabLayout and a
 * RecyclerView, so callers reach them without lookups; the concrete subclass finds them by id and
 * passes them in.
 */
package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_category_selection: the category tabs and the style list.
 */
public abstract class ViewCategorySelectionBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes 0 to the base as the count of observed local fields, since nothing in this layout is
     * observed.
     */
    public ViewCategorySelectionBinding(Object component, View root, TabLayout tabLayout, RecyclerView recyclerView) {
        super(component, root, 0);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }
}
