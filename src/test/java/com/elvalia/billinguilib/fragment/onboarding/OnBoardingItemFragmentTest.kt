/*
 * Checks that an onboarding page fragment binds the item passed in its arguments, with title and
 * subtitle resolved from string resources, and that running the startup initializer fills the
 * shared onboarding config. The activity is built by Robolectric with the app theme, and a plain
 * FrameLayout serves as the fragment container. The fragment is committed synchronously and the
 * main looper is drained before the view is read.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.initializer.BillingUiInitializer
import com.elvalia.billinguilib.databinding.FragmentOnboardingItemBinding
import com.elvalia.billinguilib.databinding.FragmentOnboardingItemBindingImpl
import com.squareup.picasso.Picasso
import onboarding.OnBoardingConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingItemFragmentTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pageShowsItsItem_andTheStartupInitializerSetsTheConfig() {
        // Picasso refuses a second singleton, so runCatching lets this line run again in the same
        // JVM after an earlier test has installed one.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() builds the window, because AppCompat views need an
        // AppCompat theme when they are inflated.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER_ID })

        val item = OnBoardingItemData(R.drawable.purchase_cover, R.string.free_trial_channel_name, R.string.free_trial_ends_soon)
        val page = OnBoardingItemFragment().apply {
            // The fragment reads its item from this argument key. The data holds resource ids
            // only, so the text below comes from resources.
            arguments = Bundle().apply { putParcelable("KEY_ONBOARDING_ITEM", item) }
        }
        activity.supportFragmentManager.beginTransaction().add(CONTAINER_ID, page).commitNow()
        // Draining the main looper runs any work the fragment or its binding posted after
        // commitNow, so the views hold their final text.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = FragmentOnboardingItemBinding.bind(page.requireView())
        assertEquals("Free trial", binding.titleView.text.toString())
        assertEquals(R.string.free_trial_channel_name, binding.item!!.onBoardingItemData.titleRes)
        // The subtitle view is reached through the generated Impl class, so the binding is cast
        // before it is read.
        assertEquals("Your free trial ends soon.", (binding as FragmentOnboardingItemBindingImpl).subtitleView.text.toString())

        // The initializer runs through AppInitializer, as it would at app startup. Afterwards the
        // config holds the cover drawable and an empty page list.
        AppInitializer.getInstance(app).initializeComponent(BillingUiInitializer::class.java)
        assertEquals(R.drawable.purchase_cover, OnBoardingConfig.coverResId)
        assertTrue(OnBoardingConfig.onBoardingList.isEmpty())
    }

    private companion object {
        /**
         * This is a fixed view id for the container, used both to create it and to add the
         * fragment.
         */
        const val CONTAINER_ID = 0x7f0f0002
    }
}
