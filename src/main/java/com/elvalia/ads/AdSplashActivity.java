/*
 * Shows a full-screen layout with no title bar, closes itself after a fixed delay, and ignores the
 * back key so it cannot be left early.
 */
package com.elvalia.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.elvalia.artisan.cartoon.photo.editor.R;

public class AdSplashActivity extends Activity{

    //delay of splash screen in millis
    public int splashDelayMillis = 800;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, so these two calls stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.interstitial_splash_screen);

        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                AdSplashActivity.this.finish();
            }
        }, splashDelayMillis);
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }
}
