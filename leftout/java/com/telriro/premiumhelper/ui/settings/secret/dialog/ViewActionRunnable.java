/*
 * Runnable whose kind selects the work. Kind 0 scrolls the DebugModeDialog list to its last item,
 * and any other kind releases the surfaces held by a SphericalGLSurfaceView and clears its
 * references.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.util.Iterator;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View target;

    public ViewActionRunnable(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DebugModeDialog debugModeDialog = (DebugModeDialog) this.target;
                // The target is itemCount minus 1. For 5 items it scrolls to position 4, and an
                // empty adapter yields -1.
                debugModeDialog.binding.recyclerView.scrollToPosition(debugModeDialog.adapter.getItemCount() - 1);
                return;
            default:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.i;
                if (surface != null) {
                    // Each element of b gets c called only while a Surface exists, and before
                    // anything is released.
                    Iterator it = sphericalGLSurfaceView.b.iterator();
                    while (it.hasNext()) {
                        ((SphericalGLSurfaceView.b_2) it.next()).c();
                    }
                }
                // The SurfaceTexture is released before the Surface, and either may be null on its
                // own.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.h;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a later run finds nothing left to
                // release.
                sphericalGLSurfaceView.h = null;
                sphericalGLSurfaceView.i = null;
                return;
        }
    }
}
