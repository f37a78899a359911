package qa

import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareItem

/**
 * What the share screen offers: whether the photo was cropped in the editor, the installed app the
 * direct-share button sends to (null when none of them is installed) and whether Instagram is installed.
 */
data class ShareState(
    val isPhotoCropped: Boolean,
    val shareTarget: ShareItem? = null,
    val isInstagramInstalled: Boolean = false
)
