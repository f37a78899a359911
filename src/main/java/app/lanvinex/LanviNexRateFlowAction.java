package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.lanvinex.LanviNex;
import com.telriro.premiumhelper.ui.rate.RateHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LanviNexRateFlowAction implements Function0 {

    public final LanviNex.LanviNexRateMode rateMode;
    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final Function0 onDone;

    public LanviNexRateFlowAction(LanviNex.LanviNexRateMode
                                               rateMode, LanviNex lanviNex,
                                       AppCompatActivity activity, Function0 onDone) {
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
        premiumHelper.getRateHelper().setRateMode(rateMode);
        RateHelper rateHelper = this.lanviNex.getRateHelper();
        // The rate helper receives a LanviNexDialogAction instead of onDone directly, so
        // invoking it calls lanviNex.showInterstitialThen with the original onDone.
        Function0 onDone =
                new LanviNexDialogAction(this.lanviNex, this.activity, this.onDone);

        rateHelper.showRateFlow(this.activity, onDone);
        return Unit.INSTANCE;
    }
}
