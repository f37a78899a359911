package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LanviNexOfferAction implements Function0 {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final Function0 onDone;

    public LanviNexOfferAction(LanviNex lanviNex, AppCompatActivity activity,
                                    Function0 onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Calls lanviNex.showInterstitialThen with the same activity and onDone it was built with, then returns Unit
     * for the Function0 contract.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.showInterstitialThen(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
