package com.elvalia.artisan.cartoon.photo.editor.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

open class BaseFragment : Fragment() {

  open fun onVisibilityChanged(isVisible: Boolean) {

  }

  fun goBack() {
    (activity as? MainActivity)?.onBackPressed()
  }

  fun getCurrentFragment(): Fragment? {
    return (activity as? MainActivity)?.runCatching {
      navigator.currentFragment()
    }?.getOrNull()
  }

  fun navigateTo(fragment: Fragment) {
    (activity as? MainActivity)?.navigator?.navigate(fragment)
  }

  fun openPurchaseOptions(bundle: PurchaseFragmentBundle) {

    (activity as? MainActivity)?.let { mainActivity ->
      mainActivity.navigator.navigate(
        PurchaseOptionsFragmentArtleap().apply {
          arguments = Bundle().apply {
            putParcelable("KEY_BUNDLE_PURCHASE_FRAGMENT", bundle)
          }
        }
      )
    }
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
