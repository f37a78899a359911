package com.elvalia.magiclib.ui;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;
import com.elvalia.magiclib.magiclibdata.data.model.ProType;

import kotlin.Unit;
import data.Resource;

public final class MagicImageResponseHandler implements kotlin.jvm.functions.Function1<Object, Object> {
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
        viewModel.launchResponse(response, this.imageKey);
        return Unit.INSTANCE;
    }
}
