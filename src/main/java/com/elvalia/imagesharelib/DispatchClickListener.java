package com.elvalia.imagesharelib;

import android.view.View;

import com.yandex.div.core.view2.errors.ErrorView;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DispatchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageShareActions actions = (ImageShareActions) this.owner;
                ImageShareNavigationLambda action = actions.homeAction;
                if (action != null) {
                    action.invoke();
                }
                return;
            default:
                ErrorView.b((ErrorView) this.owner, view);
                return;
        }
    }
}
