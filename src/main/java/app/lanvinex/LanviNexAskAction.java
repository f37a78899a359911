package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LanviNexAskAction implements Function0 {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final Function0 onDone;

    public LanviNexAskAction(LanviNex lanviNex, AppCompatActivity activity,
                                  Function0 onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Delegates to lanviNex.showInterstitialThen with the stored activity and onDone, and returns Unit to satisfy
     * Function0.invoke's object result.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.showInterstitialThen(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
