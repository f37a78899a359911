package app.lanvinex;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.ui.lanvinex.LanviNex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LanviNexPromptAction implements Function0 {

    public final LanviNex lanviNex;
    public final AppCompatActivity activity;
    public final Function0 onDone;

    public LanviNexPromptAction(LanviNex lanviNex, AppCompatActivity activity,
                                     Function0 onDone) {
        this.lanviNex = lanviNex;
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * Passes the stored activity and onDone unchanged to lanviNex.showInterstitialThen, then returns Unit so this
     * fits the Function0 contract.
     */
    @Override
    public final Object invoke() {
        this.lanviNex.showInterstitialThen(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
