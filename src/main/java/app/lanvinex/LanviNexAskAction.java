package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import common.Unit;

import functions.FeatureSetState;

public final class LanviNexAskAction implements FeatureSetState {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final FeatureSetState onDone;

    public LanviNexAskAction(LanviNex lanviNex, AppCompatActivity activity,
                                  FeatureSetState onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Delegates to lanviNex.c with the stored activity and onDone, and returns Unit to satisfy
     * FeatureSetState.invoke's object result.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.c(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
