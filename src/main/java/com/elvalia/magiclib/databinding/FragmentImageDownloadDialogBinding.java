/*
 * References the download sheet's views and holds the view state that drives them. setViewState is
 * left to the subclass, which stores the state and schedules a rebind that redraws the icon, title
 * and progress from it.
 */
package com.elvalia.magiclib.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import imagedownload.ImageDownloadDialogViewState;

/**
 * Binding for the effect download sheet: the effect's icon, title, progress, the retry button and
 * the close button.
 */
public abstract class FragmentImageDownloadDialogBinding extends ViewDataBinding {
    public final AppCompatTextView buttonText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final View buttonClose;
    /**
     * Null until setViewState runs; the subclass then treats it as Idle.
     */
    @Nullable
    protected ImageDownloadDialogViewState mViewState;

    protected FragmentImageDownloadDialogBinding(Object component, View root, AppCompatTextView buttonText,
                                                 ProgressBar progressBar, TextView progressText,
                                                 AppCompatImageView imageView, TextView titleText, View buttonClose) {
        super(component, root, 0);
        this.buttonText = buttonText;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.buttonClose = buttonClose;
    }

    @Nullable
    public ImageDownloadDialogViewState getViewState() {
        return mViewState;
    }

    public abstract void setViewState(@Nullable ImageDownloadDialogViewState viewState);
}
