package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import common.Unit;

import functions.FeatureSetState;

public final class LanviNexOfferAction implements FeatureSetState {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final FeatureSetState onDone;

    public LanviNexOfferAction(LanviNex lanviNex, AppCompatActivity activity,
                                    FeatureSetState onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Calls lanviNex.c with the same activity and onDone it was built with, then returns Unit
     * for the FeatureSetState contract.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.c(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
