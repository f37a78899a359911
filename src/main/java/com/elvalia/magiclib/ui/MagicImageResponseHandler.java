package com.elvalia.magiclib.ui;

import androidx.lifecycle.y0_2;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;
import com.elvalia.magiclib.magiclibdata.data.model.ProType;

import ql.Unit;
import ue.Resource;

public final class MagicImageResponseHandler implements cm.BuilderModifier {
    public final String imageKey;
    public final MagicImageViewModel viewModel;

    public MagicImageResponseHandler(MagicImageViewModel viewModel, String imageKey) {
        this.viewModel = viewModel;
        this.imageKey = imageKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource response = (Resource)obj;
        MagicResponse magicResponse = (MagicResponse) response.data;
        MagicImageViewModel viewModel = this.viewModel;
        if (magicResponse != null) {
            ProType proType = magicResponse.getProType();
            if (proType != null) {
                viewModel.proType = proType;
            }
        }
        kotlinx.coroutines.g_2.c(y0_2.a(viewModel), null, null, new MagicImageViewModel$2$2(viewModel,  response, this.imageKey, null), 3);
        return Unit.INSTANCE;
    }
}
