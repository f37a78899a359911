/*
 * Maps the granted storage permissions to a StoragePermissionState. Media permissions are checked
 * first, then the older storage permissions.
 */
package app.gallery.intent

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState

fun Context.checkStoragePermission(): StoragePermissionState = when {
    Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED -> StoragePermissionState.FULL_ACCESS

    // Reached on API 34 and up only when READ_MEDIA_IMAGES is denied, so user-selected access
    // alone reports partial.
    Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    ) == PackageManager.PERMISSION_GRANTED -> StoragePermissionState.PARTIALLY_GRANTED

    Build.VERSION.SDK_INT > 29 && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED -> StoragePermissionState.FULL_ACCESS

    // Checked on every API level. On 29 and below, where READ_EXTERNAL_STORAGE is skipped, only
    // write access grants full.
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED -> StoragePermissionState.FULL_ACCESS

    else -> StoragePermissionState.DENIED
}
