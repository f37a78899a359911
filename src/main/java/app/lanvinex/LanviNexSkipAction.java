package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import common.Unit;

import functions.FeatureSetState;

public final class LanviNexSkipAction implements FeatureSetState {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final FeatureSetState onDone;

    public LanviNexSkipAction(LanviNex lanviNex, AppCompatActivity activity,
                                   FeatureSetState onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Passes the activity and onDone unchanged to lanviNex.c, and returns Unit so the class
     * fits the FeatureSetState contract.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.c(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
