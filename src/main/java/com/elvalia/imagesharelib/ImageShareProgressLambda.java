package com.elvalia.imagesharelib;

import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.x3_2;

import com.telriro.premium.base.PremiumActivity;

public final class ImageShareProgressLambda implements cm.a_2 {
    public final int kind;
    public final Object owner;

    public ImageShareProgressLambda(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImageShareActivity imageShareActivity = (ImageShareActivity) this.owner;
                imageShareActivity.setResult(1001);
                imageShareActivity.finish();
                return ql.t_2.a;
            case 1:
                return ((PremiumActivity) this.owner).findViewById(com.telriro.premiumhelper.x_2.progress);
            default:
                h1.e_2 holder = (h1.e_2) this.owner;
                // 9205357640488583168L marks an unspecified value
                if (((o0.i_2) ((x3_2) holder.d).getValue()).a != 9205357640488583168L) {
                    t1_2 state = holder.d;
                    if (!o0.i_2.c(((o0.i_2) ((x3_2) state).getValue()).a)) {
                        return holder.b.b(((o0.i_2) ((x3_2) state).getValue()).a);
                    }
                }
                return null;
        }
    }
}
