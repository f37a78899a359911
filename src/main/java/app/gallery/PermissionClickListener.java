package app.gallery;

import android.view.View;

import com.elvalia.gallerylib.ui.view.permission.PermissionRequiredView;

import functions.FeatureSetState;

public final class PermissionClickListener implements View.OnClickListener {

    public final FeatureSetState action;

    public PermissionClickListener(FeatureSetState action) {
        this.action = action;
    }

    /**
     * Every click runs the stored action once; the clicked view is not passed on.
     */
    @Override
    public final void onClick(View view) {
        int value = PermissionRequiredView.f;
        this.action.invoke();
    }
}
