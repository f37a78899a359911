package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import common.Unit;

import functions.FeatureSetState;

public final class LanviNexRetryAction implements FeatureSetState {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final FeatureSetState onDone;

    public LanviNexRetryAction(LanviNex lanviNex, AppCompatActivity activity,
                                    FeatureSetState onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Calls lanviNex.c with the stored activity and onDone, then returns Unit because
     * FeatureSetState.invoke must return an object.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.c(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
