/*
 * Declares a lifecycle observer type with no callbacks or state.
 */
package com.elvalia.adlib;

import androidx.lifecycle.LifecycleObserver;

public class AdNativeDialog implements LifecycleObserver {

}
