package app.crop;

import android.view.View;
import cm.FeatureSetState;
import ql.Unit;

public final class CancelClickListener implements View.OnClickListener {
    public final CropFragment viewModel;

    public CancelClickListener(CropFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        // onCancel may be unset; the click is then ignored instead of throwing.
        FeatureSetState<Unit> featureSetState = viewModel.onCancel;
        if (featureSetState != null) {
            featureSetState.invoke();
        }
    }
}
