/*
 * Inflates the generated binding for the rewarded-and-plus view inside a plain activity. It checks
 * that the nested bottom bar is exposed as a field and that the bar's confirm and cancel buttons
 * reach the callbacks assigned to it. It also checks that the root is registered so
 * DataBindingUtil returns this same binding.
 */
package com.elvalia.rewardedandplusuilib.databinding

import android.app.Activity
import android.app.Application
import com.elvalia.artisan.cartoon.photo.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewRewardedAndPlusBindingTest {

    @Test
    fun inflatingBindsTheBottomBarWhoseButtonsReachItsCallbacks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // With a null parent and attach set to false, the root stands alone and is reached only
        // through binding.root.
        val binding = ViewRewardedAndPlusBinding.inflate(activity.layoutInflater, null, false)

        val bottom = binding.rewardedAndPlusBottomView2
        // assertSame proves the field is the very view in the tree.
        assertSame(binding.root.findViewById(R.id.rewardedAndPlusBottomView2), bottom)
        val calls = mutableListOf<String>()
        bottom.onConfirmClick = { calls += "confirm" }
        bottom.onCancelClick = { calls += "cancel" }
        bottom.findViewById<android.view.View>(R.id.rewardedAndPlusConfirmButton)!!.performClick()
        bottom.findViewById<android.view.View>(R.id.rewardedAndPlusCancelButton)!!.performClick()
        // The list order matches the click order, and each click adds exactly one entry.
        assertEquals(listOf("confirm", "cancel"), calls)
        assertSame(binding, androidx.databinding.DataBindingUtil.getBinding<ViewRewardedAndPlusBinding>(binding.root))
    }
}
