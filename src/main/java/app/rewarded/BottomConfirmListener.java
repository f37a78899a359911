/*
 * Passes a click on to the bottom view's onConfirmClick callback.
 */
package app.rewarded;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.elvalia.rewardedandplusuilib.ui.bottom.RewardedAndPlusBottomView2;

public final class BottomConfirmListener implements View.OnClickListener {
    public final RewardedAndPlusBottomView2 view;

    public BottomConfirmListener(RewardedAndPlusBottomView2 rewardedAndPlusBottomView2) {
        this.view = rewardedAndPlusBottomView2;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> featureSetState = this.view.onConfirmClick;
        // The callback field may be null; in that case the click is ignored and nothing is thrown.
        if (featureSetState != null) {
            featureSetState.invoke();
        }
    }
}
