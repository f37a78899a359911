package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import common.Unit;

import functions.FeatureSetState;

public final class LanviNexRateAction implements FeatureSetState {

    public final LanviNex.LanviNexRateMode rateMode;
    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final FeatureSetState onDone;

    public LanviNexRateAction(LanviNex.LanviNexRateMode
                                           rateMode, LanviNex lanviNex, AppCompatActivity activity,
                                   FeatureSetState onDone) {
        this.rateMode = rateMode;
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Stores the chosen rate mode on the shared PremiumHelper instance before the rate flow starts, so
        // the mode is already set when e runs.
        PremiumHelper.Companion.getClass();
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        LanviNex.LanviNexRateMode rateMode = this.rateMode;
        premiumHelper.m.k(rateMode);
        // Unlike LanviNexRateFlowAction, onDone goes straight to the rate helper, with no later
        // call to c.
        this.lanviNex.a.e(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
