package app.rewarded;

import android.view.View;
import cm.FeatureSetState;
import com.elvalia.rewardedandplusuilib.ui.bottom.RewardedAndPlusBottomView2;
import ql.Unit;

/**
 * Sends a cancel click to the bottom view's onCancelClick callback; when no callback is set, the
 * click does nothing.
 */
public final class BottomCancelListener implements View.OnClickListener {
    public final RewardedAndPlusBottomView2 view;

    public BottomCancelListener(RewardedAndPlusBottomView2 rewardedAndPlusBottomView2) {
        this.view = rewardedAndPlusBottomView2;
    }

    @Override
    public final void onClick(View view) {
        FeatureSetState<Unit> featureSetState = this.view.onCancelClick;
        if (featureSetState != null) {
            featureSetState.invoke();
        }
    }
}
