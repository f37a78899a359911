/*
 * Supplier that builds a new MagicImageRepository from the view model's appContext on each invoke,
 * so repeated calls never share an instance.
 */
package com.elvalia.magiclib.ui;

public final class MagicImageRepositoryProvider implements kotlin.jvm.functions.Function0<Object> {
    public final MagicImageViewModel viewModel;

    public MagicImageRepositoryProvider(MagicImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return new te.MagicImageRepository(viewModel.appContext);
    }
}
