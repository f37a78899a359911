/*
 * A Function0 that, for kind 0, returns from the share screen to MainActivity: it resolves
 * MainActivity's class through the component of an Intent, then starts it from the
 * ImageShareActivity held in activity. Any other kind throws.
 */
package com.elvalia.imagesharelib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity;

public final class ImageShareNavigationLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final AppCompatActivity activity;

    public ImageShareNavigationLambda(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImageShareActivity imageShareActivity = (ImageShareActivity) this.activity;
                try {
                    Class cls = null;
                    // The class name is read from the Intent's component and loaded again with
                    // Class.forName; a null component or a failed load means no activity is
                    // started.
                    ComponentName component = new Intent((Context) imageShareActivity, MainActivity.class).getComponent();
                    String className = component != null ? component.getClassName() : null;
                    if (className != null) {
                        cls = Class.forName(className);
                    }
                    if (cls != null) {
                        // The application context only supplies the package for this explicit
                        // intent; startActivity is still called on the activity itself.
                        Intent intent = new Intent(imageShareActivity.getApplicationContext(), cls);
                        // Clear the activities stacked above the home screen
                        intent.addFlags(67108864);
                        imageShareActivity.startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    // The ClassNotFoundException is printed and swallowed, and Unit is returned
                    // either way, so the caller cannot tell whether navigation happened.
                    e.printStackTrace();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Other kinds (another library's code merged into this class) are not part of this app.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
