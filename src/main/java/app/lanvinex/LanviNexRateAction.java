package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LanviNexRateAction implements Function0 {

    public final LanviNex.LanviNexRateMode rateMode;
    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final Function0 onDone;

    public LanviNexRateAction(LanviNex.LanviNexRateMode
                                           rateMode, LanviNex lanviNex, AppCompatActivity activity,
                                   Function0 onDone) {
        this.rateMode = rateMode;
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Stores the chosen rate mode on the shared PremiumHelper instance before the rate flow starts, so
        // the mode is already set when showRateFlow runs.
        PremiumHelper.Companion.getClass();
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        LanviNex.LanviNexRateMode rateMode = this.rateMode;
        premiumHelper.getRateHelper().setRateMode(rateMode);
        // Unlike LanviNexRateFlowAction, onDone goes straight to the rate helper, with no later
        // call to showInterstitialThen.
        this.lanviNex.getRateHelper().showRateFlow(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
