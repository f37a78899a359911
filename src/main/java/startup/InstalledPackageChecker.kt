package startup

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads how this app is installed: whether its build needs split APKs, and which are installed.
 */
class InstalledPackageChecker(private val context: Context, private val packageManager: PackageManager) {

    fun requiresSplits(): Boolean =
        packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getBoolean("com.android.vending.splits.required", false) == true

    fun installedSplits(): List<String> =
        packageManager.getPackageInfo(context.packageName, 0).splitNames?.toList() ?: emptyList()
}
