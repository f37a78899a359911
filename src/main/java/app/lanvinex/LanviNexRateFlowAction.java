package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.lanvinex.LanviNex;
import com.telriro.premiumhelper.ui.rate.RateHelper;

import common.Unit;

import functions.FeatureSetState;

public final class LanviNexRateFlowAction implements FeatureSetState {

    public final LanviNex.LanviNexRateMode rateMode;
    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final FeatureSetState onDone;

    public LanviNexRateFlowAction(LanviNex.LanviNexRateMode
                                               rateMode, LanviNex lanviNex,
                                       AppCompatActivity activity, FeatureSetState onDone) {
        this.rateMode = rateMode;
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        PremiumHelper.Companion.getClass();
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        LanviNex.LanviNexRateMode rateMode = this.rateMode;
        // Stores the rate mode on the shared PremiumHelper instance first, so it is in place before the rate
        // helper runs.
        premiumHelper.m.k(rateMode);
        RateHelper rateHelper = this.lanviNex.a;
        // The rate helper receives a LanviNexDialogAction instead of onDone directly, so
        // invoking it calls lanviNex.c with the original onDone.
        FeatureSetState onDone =
                new LanviNexDialogAction(this.lanviNex, this.activity, this.onDone);

        rateHelper.e(this.activity, onDone);
        return Unit.INSTANCE;
    }
}
