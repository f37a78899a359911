/*
 * State values for a magic operation, each recording whether a dialog is showing; Ready adds the
 * cached file path, uid and a from-cache flag.
 */
package app.magic.pipeline

import com.elvalia.magiclib.magiclibdata.data.model.MagicItem

/**
 * isDialogShowing is open so each data subclass redeclares it as its own constructor property,
 * making it part of equals and copy.
 */
sealed class MagicState(open val isDialogShowing: Boolean) {

    data class NoNeed(
        override val isDialogShowing: Boolean
    ) : MagicState(isDialogShowing)

    data class Started(
        val magicItem: MagicItem,
        override val isDialogShowing: Boolean
    ) : MagicState(isDialogShowing)

    data class Ready(
        val magicItem: MagicItem,
        override val isDialogShowing: Boolean,
        val magicCachedFilePath: String?,
        val uid: String,
        val isFromCache: Boolean
    ) : MagicState(isDialogShowing)

    data class Error(
        val magicItem: MagicItem,
        override val isDialogShowing: Boolean,
        val error: Throwable
    ) : MagicState(isDialogShowing)
}
