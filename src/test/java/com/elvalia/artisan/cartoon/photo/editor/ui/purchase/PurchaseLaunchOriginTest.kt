/*
 * Checks how PurchaseLaunchOrigin names its analytics events and how PurchaseFragmentBundle
 * survives a Parcel round trip, with Robolectric supplying a real Parcel. The first test ties each
 * origin's eventName to its eventLocation and requires every name to be distinct. It also fixes
 * exactly which four origins count as free-user ones. The second test writes a bundle that holds
 * only an origin and reads it back through CREATOR.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseLaunchOriginTest {

    @Test
    fun eventNamesAreTheAnalyticsLocationsAndProjectOriginsLogAsProject() {
        val origins = PurchaseLaunchOrigin.values()
        origins.forEach { assertEquals(it.eventLocation, it.eventName()) }
        // Comparing the array size with the size of the set of names fails as soon as two origins
        // share an event name.
        assertEquals(origins.size, origins.map { it.eventName() }.toSet().size)
        assertEquals("FirstOpen", PurchaseLaunchOrigin.FROM_FIRST_OPEN.eventLocation)
        assertEquals(
            setOf(
                PurchaseLaunchOrigin.FROM_EDIT_TEMPLATE_ITEM,
                PurchaseLaunchOrigin.FROM_EDIT_FILIGRAN_CLOSE,
                PurchaseLaunchOrigin.FROM_SHARE_TOOLBAR_PRO,
                PurchaseLaunchOrigin.FROM_SHARE_REMOVE_WATERMARK_PRO
            ),
            origins.filter { it.isFreeUser() }.toSet()
        )
    }

    @Test
    fun bundleWithOriginOnlySurvivesParcel() {
        val bundle = PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_ONBOARDING)
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Reading must start from the beginning, so the position is rewound after the write;
        // otherwise CREATOR would read past the written data.
        parcel.setDataPosition(0)
        val restored = PurchaseFragmentBundle.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(bundle, restored)
        assertEquals(PurchaseLaunchOrigin.FROM_ONBOARDING, restored.purchaseLaunchOrigin)
        // A bundle built with only an origin leaves the extra event-name info null after
        // restoring.
        assertNull(restored.extraLaunchInfoForEventName)
    }
}
