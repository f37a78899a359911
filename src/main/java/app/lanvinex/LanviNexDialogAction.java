package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * LanviNexRateFlowAction hands this object to the rate helper, so invoking it calls
 * lanviNex.showInterstitialThen with the original onDone.
 */
public final class LanviNexDialogAction implements Function0 {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final Function0 onDone;

    public LanviNexDialogAction(LanviNex lanviNex, AppCompatActivity activity,
                                     Function0 onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Returns Unit because Function0.invoke must return an object.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.showInterstitialThen(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
