package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import common.Unit;

import functions.FeatureSetState;

/**
 * LanviNexRateFlowAction hands this object to the rate helper, so invoking it calls
 * lanviNex.c with the original onDone.
 */
public final class LanviNexDialogAction implements FeatureSetState {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final FeatureSetState onDone;

    public LanviNexDialogAction(LanviNex lanviNex, AppCompatActivity activity,
                                     FeatureSetState onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Returns Unit because FeatureSetState.invoke must return an object.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.c(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
