package promote

import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin

/**
 * What the promote check knows about the screen on top: the origin of the paywall that is shown, if any.
 */
data class PromoteCheckViewState(
    val promoteTabBundle: PurchaseLaunchOrigin? = null
)
