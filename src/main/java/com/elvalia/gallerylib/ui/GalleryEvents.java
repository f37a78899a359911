/*
 * Holds state the gallery screen shares: two flags, a LiveData for permission state, and one event
 * flow exposed under two field names.
 */
package com.elvalia.gallerylib.ui;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class GalleryEvents {
    public boolean dismissed;
    public boolean isPermanentlyDenied;
    @NotNull
    public final MutableLiveData<GalleryPermissionState> permissionState = new MutableLiveData<>();
    @NotNull
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
    @NotNull
    public final MutableSharedFlow sharedEvents = events;
}
