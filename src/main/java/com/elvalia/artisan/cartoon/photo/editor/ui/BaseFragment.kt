/*
 * Base fragment that sends navigation through the hosting activity when that activity is a
 * NavigatorHost. It also turns resume and hide/show events into one onVisibilityChanged hook.
 * Navigation helpers do nothing when there is no activity or it is not a NavigatorHost; several
 * simply call goBack or navigateTo. It also wraps the storage permission request and shows loading
 * and error messages as snackbars.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.google.android.material.snackbar.Snackbar

open class BaseFragment : Fragment() {

  /**
   * Called with true on every resume and with the opposite of hidden on each hide/show change; a
   * hidden fragment that resumes still reports true.
   */
  open fun onVisibilityChanged(isVisible: Boolean) {

  }

  fun goBack() {
    // Only a NavigatorHost activity receives the back press; otherwise nothing happens.
    activity?.takeIf { it is NavigatorHost }?.onBackPressed()
  }

  fun navigateBack() {
    goBack()
  }

  fun getCurrentFragment(): Fragment? {
    // Any exception thrown by the navigator is swallowed and turned into null.
    return (activity as? NavigatorHost)?.runCatching {
      navigator.getCurrentFragment()
    }?.getOrNull()
  }

  fun navigateTo(fragment: Fragment) {
    (activity as? NavigatorHost)?.navigator?.start(fragment)
  }

  fun openPurchaseOptions(bundle: PurchaseFragmentBundle) {

    (activity as? NavigatorHost)?.let { host ->
      host.navigator.start(
        PurchaseOptionsFragmentArtleap().apply {
          // The arguments are set before start, so the fragment already has the bundle when the
          // navigator receives it.
          arguments = Bundle().apply {
            putParcelable("KEY_BUNDLE_PURCHASE_FRAGMENT", bundle)
          }
        }
      )
    }
  }

  fun closePurchaseFragment() {
    goBack()
  }

  /** Closes a paywall that a promotion opened. */
  fun closePurchaseFragmentWithIntAnim() {
    goBack()
  }

  fun openFragment(fragment: Fragment) {
    navigateTo(fragment)
  }

  fun navigateNext() {
    (activity as? NavigatorHost)?.let { host ->
      host.navigator.resetWithFragmentProvider(host.rootFragmentProvider)
    }
  }

  /** Runs [granted] once the storage permission the photo screens need is granted. */
  fun askStoragePermission(granted: () -> Unit) {
    // If the permission is already granted, the callback runs synchronously and no prompt is
    // shown.
    if (isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
      granted()
      return
    }
    // If the user denies, granted is never called and nothing else signals the refusal.
    askForPermissions(Permission.WRITE_EXTERNAL_STORAGE) { result ->
      if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) granted()
    }
  }

  fun showLoadState() {
    // view is null before onCreateView and after onDestroyView; in that case no snackbar is shown.
    view?.let { Snackbar.make(it, R.string.loading, Snackbar.LENGTH_SHORT).show() }
  }

  fun showErrorState() {
    view?.let { Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_LONG).show() }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    onVisibilityChanged(!hidden)
  }

  override fun onResume() {
    super.onResume()
    onVisibilityChanged(true)
  }
}
