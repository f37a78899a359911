/*
 * Chooses which header view the purchase screen shows once its header images finish loading. On
 * success it shows the header view, fills it with the plain and filtered bitmaps, and hides the
 * cover image. On error it does the opposite and shows the fragment's coverDrawable.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.view.View
import com.elvalia.billinglib.Status
import com.elvalia.billinguilib.fragment.purchase.header.HeaderBitmaps
import com.elvalia.billinglib.Resource

internal class PurchaseProductFragmentLoadCoverImageIfAnyClosure2(private val fragment: PurchaseProductFragment) :
    Function1<Resource<*>, Unit> {

    /**
     * If we cannot load the filtered cover image, we just show the default cover image.
     */
    override fun invoke(it: Resource<*>) {
        // Any other status, such as loading, leaves both views as they are.
        when (it.status) {
            Status.SUCCESS -> {
                fragment.binding.headerView.visibility = View.VISIBLE
                fragment.binding.coverImage.visibility = View.INVISIBLE

                // Assumes a successful resource carries HeaderBitmaps; any other payload makes
                // this cast throw.
                val headerBitmaps = it.data as HeaderBitmaps
                fragment.binding.headerView.setImageBitmap(headerBitmaps.image)
                fragment.binding.headerView.setFilteredBitmap(headerBitmaps.filteredImage)
            }
            Status.ERROR -> {
                fragment.binding.headerView.visibility = View.INVISIBLE
                fragment.binding.coverImage.visibility = View.VISIBLE
                fragment.binding.coverImage.setImageResource(fragment.coverDrawable)
            }
            else -> {
            }
        }
    }
}
