package com.elvalia.imagesharelib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvalia.artisan.cartoon.photo.editor.ui.screen.home.HomeActivity;
import com.telriro.premium.base.PremiumActivity;

public final class ImageShareNavigationLambda implements cm.a_2 {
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
                    ComponentName component = new Intent((Context) imageShareActivity, HomeActivity.class).getComponent();
                    String className = component != null ? component.getClassName() : null;
                    if (className != null) {
                        cls = Class.forName(className);
                    }
                    if (cls != null) {
                        Intent intent = new Intent(imageShareActivity.getApplicationContext(), cls);
                        // Clear the activities stacked above the home screen
                        intent.addFlags(67108864);
                        imageShareActivity.startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                return ql.t_2.a;
            default:
                return (TextView) ((PremiumActivity) this.activity).findViewById(com.telriro.premiumhelper.x_2.tvTerms);
        }
    }
}
