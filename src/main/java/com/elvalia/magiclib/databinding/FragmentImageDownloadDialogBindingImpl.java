/*
 * Redraws the download sheet from its ImageDownloadDialogViewState. dirtyFlags keeps two bits: 1
 * after setViewState and 2 after invalidateAll. Either bit makes executeBindings read the state
 * and set the icon, title, progress bar, percentage text and button visibility. setViewState also
 * calls notifyChange for observers of the binding before it schedules the rebind.
 */
package com.elvalia.magiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;
import com.squareup.picasso.Picasso;

import imagedownload.ImageDownloadDialogViewState;
import imagedownload.ImageDownloadProgressState;

/**
 * Progress shows the percentage; an error shows its title and the retry button instead.
 */
public class FragmentImageDownloadDialogBindingImpl extends FragmentImageDownloadDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the close button is found by id; the views in slots 1 to 5 are picked up by their
        // binding tags.
        sViewsWithIds.put(R.id.button_close, 6);
    }

    private long dirtyFlags = -1L;

    public FragmentImageDownloadDialogBindingImpl(@Nullable DataBindingComponent component, View root) {
        // Seven slots: the root at 0, then 1 to 6.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentImageDownloadDialogBindingImpl(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[5], (ProgressBar) bindings[1], (TextView) bindings[4],
                (AppCompatImageView) bindings[2], (TextView) bindings[3], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags used to find the bound views.
        buttonText.setTag(null);
        progressBar.setTag(null);
        progressText.setTag(null);
        imageView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone; executeBindings checks both bits, so this forces a full redraw.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewState(@Nullable ImageDownloadDialogViewState viewState) {
        mViewState = viewState;
        synchronized (this) {
            // The OR keeps any pending invalidate bit.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are copied and reset under the lock, so a change that arrives during the
            // redraw schedules another one.
            dirtyFlags = 0L;
        }
        if ((flags & 3L) == 0L) return;
        ImageDownloadDialogViewState state = mViewState;
        // A null state counts as Idle and falls into the progress branch with 0.
        ImageDownloadProgressState progressState = state == null ? ImageDownloadProgressState.Idle.INSTANCE : state.getImageDownloadProgressState();
        MagicItem item = state == null ? null : state.getMagicItem();
        // The icon is loaded only for a non-empty path; otherwise the view keeps whatever it
        // showed before.
        if (item != null && item.getIconPath().length() > 0) {
            Picasso.get().load(item.getIconPath()).into(imageView);
        }
        // An error hides the bar and the percentage and shows the retry button.
        if (progressState instanceof ImageDownloadProgressState.Error) {
            titleText.setText(R.string.magic_lib_download_error_title);
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            buttonText.setVisibility(View.VISIBLE);
        } else {
            // Progress(42) gives bar 42 and text "42%"; Idle or any other non-error state shows
            // 0%.
            int progress = progressState instanceof ImageDownloadProgressState.Progress
                    ? ((ImageDownloadProgressState.Progress) progressState).getProgress() : 0;
            titleText.setText(R.string.magic_lib_download_title);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(progress + "%");
            buttonText.setVisibility(View.GONE);
        }
    }
}
