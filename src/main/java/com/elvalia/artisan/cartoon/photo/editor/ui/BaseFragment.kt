package com.elvalia.artisan.cartoon.photo.editor.ui

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

  open fun onVisibilityChanged(isVisible: Boolean) {

  }

  fun goBack() {
    activity?.takeIf { it is NavigatorHost }?.onBackPressed()
  }

  fun navigateBack() {
    goBack()
  }

  fun getCurrentFragment(): Fragment? {
    return (activity as? NavigatorHost)?.runCatching {
      navigator.getCurrentFragment()
    }?.getOrNull()
  }

  fun navigateTo(fragment: Fragment) {
    (activity as? NavigatorHost)?.navigator?.start(fragment)
  }

  fun openFragment(fragment: Fragment) {
    navigateTo(fragment)
  }

  fun navigateNext() {
    (activity as? NavigatorHost)?.let { host ->
      host.navigator.resetWithFragmentProvider(host.rootFragmentProvider)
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
