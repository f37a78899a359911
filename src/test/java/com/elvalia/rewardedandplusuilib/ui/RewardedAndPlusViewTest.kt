/*
 * Checks the rewarded-and-plus card's visibility cycle. The card starts GONE and
 * setupStateForWatchRewarded shows it. Each of its three buttons hides it again and fires its own
 * callback.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.app.Activity
import android.app.Application
import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAndPlusViewTest {

    @Test
    fun eachButtonHidesTheCardAndCallsItsCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // The card is built in code and set as the content view, so no layout file or binding
        // wraps it.
        val card = RewardedAndPlusView(activity)
        activity.setContentView(card)
        val calls = mutableListOf<String>()
        card.watchCallback = { calls += "watch" }
        card.dismissCallback = { calls += "dismiss" }
        card.closeCallback = { calls += "close" }
        assertEquals(View.GONE, card.visibility)

        for ((buttonId, expected) in listOf(
            R.id.rewardedAndPlusConfirmButton to "watch",
            R.id.rewardedAndPlusCancelButton to "dismiss",
            R.id.rewardedAndPlusCloseButton to "close"
        )) {
            // The card is shown again before every click, because the previous button left it
            // GONE.
            card.setupStateForWatchRewarded()
            assertEquals(View.VISIBLE, card.visibility)
            card.findViewById<View>(buttonId).performClick()
            assertEquals(View.GONE, card.visibility)
            // Checking calls.last() ties each button to its own callback. The final list of three
            // entries shows that each click fired exactly one callback.
            assertEquals(expected, calls.last())
        }
        assertEquals(listOf("watch", "dismiss", "close"), calls)
    }
}
