/*
 * Builds and shows a Snackbar by hand. A parent container is found by walking up from the given
 * view. The content layout is picked from the theme's styled attributes, then the message and an
 * optional action are set. Last, the snackbar is queued in the shared manager while its lock is
 * held. Action clicks reach SnackbarActionListener, which is built from the passed context and
 * callback.
 */
package app.gallery.intent

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.graphics.layer.k_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.g_2
import lb.h_2
import na.i_2

fun showSnackbar(
    context: Context?,
    rootView: View,
    text: Int,
    buttonText: Int,
    onActionClicked: () -> Unit,
)  {
    val message = rootView.resources.getText(text)

    // Walk up to the nearest CoordinatorLayout or the content frame, falling back to the last FrameLayout seen
    var candidate: View? = rootView
    var parentGroup: ViewGroup? = null
    while (candidate != null) {
        if (candidate is CoordinatorLayout) {
            parentGroup = candidate
            break
        }
        if (candidate is FrameLayout) {
            if (candidate.id == android.R.id.content) {
                parentGroup = candidate
                break
            }
            parentGroup = candidate
        }
        // parent is a ViewParent, so the cast yields null at the root and ends the loop.
        candidate = candidate.parent as? View
    }
    // Throws when neither the view nor any ancestor is a CoordinatorLayout or FrameLayout.
    if (parentGroup == null) {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    val parentContext = parentGroup.context
    val inflater = LayoutInflater.from(parentContext)
    val attributes = parentContext.obtainStyledAttributes(Snackbar.B)
    // The mtrl layout is used only when both attributes resolve, meaning neither is -1. Otherwise
    // the design layout is used.
    val buttonStyleId = attributes.getResourceId(0, -1)
    val textStyleId = attributes.getResourceId(1, -1)
    attributes.recycle()
    // Inflated without attaching, so parentGroup supplies only the layout params.
    val contentLayout = inflater.inflate(
        if (buttonStyleId != -1 && textStyleId != -1) i_2.mtrl_layout_snackbar_include
        else i_2.design_layout_snackbar_include,
        parentGroup,
        false
    ) as SnackbarContentLayout
    val snackbar = Snackbar(parentContext, parentGroup, contentLayout, contentLayout)
    (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = message

    val actionListener = SnackbarActionListener(context, onActionClicked)
    val actionText = parentContext.getText(buttonText)
    val actionView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView
    // Empty or missing action text hides the action view and clears its listener. A records
    // whether an action exists, and that value later changes the duration.
    if (!TextUtils.isEmpty(actionText)) {
        snackbar.A = true
        actionView.visibility = View.VISIBLE
        actionView.text = actionText
        actionView.setOnClickListener(h_2(snackbar, actionListener))
    } else {
        actionView.visibility = View.GONE
        actionView.setOnClickListener(null)
        snackbar.A = false
    }
    (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 5

    // Show the snackbar through the snackbar manager, using the accessibility-recommended timeout
    val manager = g_2.b()
    val sdkInt = Build.VERSION.SDK_INT
    val accessibilityManager = snackbar.z
    // On API 29 and up, k_2.a derives the duration from the accessibility manager with flags 3, or
    // 7 (4 or 3) when there is an action. Below 29, an action with touch exploration on gives -2,
    // and every other case gives 0.
    val duration = if (sdkInt >= 29) {
        k_2.a(accessibilityManager, (if (snackbar.A) 4 else 0) or 3)
    } else if (snackbar.A && accessibilityManager.isTouchExplorationEnabled) {
        -2
    } else {
        0
    }
    val callback = snackbar.s
    // All manager state is read and changed under manager.a.
    synchronized(manager.a) {
        // If this callback is already current, its record gets the new duration and its pending
        // messages are removed, then the record goes to f.
        if (manager.c(callback)) {
            val current = manager.c
            current.b = duration
            manager.b.removeCallbacksAndMessages(current)
            manager.f(manager.c)
        } else {
            val next = manager.d
            // If it is already queued as next, only the duration is updated. Otherwise a new
            // record replaces any queued next one.
            if (next != null && next.a.get() === callback) {
                manager.d.b = duration
            } else {
                manager.d = g_2.c_2(duration, callback)
            }
            val current = manager.c
            // Only when nothing is current, or a(current, 4) returns false, is the next record
            // promoted and shown. If its reference has been cleared, nothing is left current.
            if (current == null || !manager.a(current, 4)) {
                manager.c = null
                val pending = manager.d
                if (pending != null) {
                    manager.c = pending
                    manager.d = null
                    val pendingCallback = pending.a.get()
                    if (pendingCallback != null) {
                        pendingCallback.show()
                    } else {
                        manager.c = null
                    }
                }
            }
        }
    }
}
