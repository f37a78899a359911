package updateui

import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.updateapp.UpdateAppDialogConfig
import com.elvalia.dialogslib.updateapp.UpdateType

/**
 * What the update-app dialog shows for its [config]: the app's icon and name, the description
 * (the config's, else the one of its update type), the action text (install for a new app, update
 * otherwise) and whether the user may put the update off (not when it is forced).
 */
class UpdateAppUiModel(val config: UpdateAppDialogConfig) {

    val appIconRes: Int get() = config.appIconRes

    val appNameRes: Int get() = config.appNameRes

    val descriptionRes: Int
        get() = config.descriptionRes?.takeIf { it != 0 } ?: when (config.updateType) {
            UpdateType.INSTALL_NEW -> R.string.dialogslib_update_description_install_new
            UpdateType.FORCE_TO_UPDATE -> R.string.dialogslib_update_description_force
            else -> R.string.dialogslib_update_description_nice
        }

    val actionTextRes: Int
        get() = if (config.updateType == UpdateType.INSTALL_NEW) R.string.dialogslib_update_install else R.string.dialogslib_update_update

    val isDismissible: Boolean get() = config.updateType != UpdateType.FORCE_TO_UPDATE
}
