package com.elvalia.artisan.cartoon.photo.editor.ui

import android.os.Bundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

fun BaseFragment.openPurchaseOptions(bundle: PurchaseFragmentBundle) {

  (activity as? NavigatorHost)?.let { host ->
    host.navigator.start(
      PurchaseOptionsFragmentArtleap().apply {
        arguments = Bundle().apply {
          putParcelable("KEY_BUNDLE_PURCHASE_FRAGMENT", bundle)
        }
      }
    )
  }
}
