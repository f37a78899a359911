package com.elvalia.artisan.launcher

import androidx.work.WorkManager
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperInitializeTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's start as the start command's host does it: the manifest's providers (androidx.startup's
 * initializers among them) are created before ArtisanApplication.onCreate, so PremiumHelper's start
 * completes. Runs in a JVM of its own (build/app/pom.xml): WorkManager stays set up for the JVM.
 */
@RunWith(AppLauncher.Host::class)
class HostStartTest {

    @Test
    fun manifestProvidersLetPremiumHelperFinishItsStart() {
        assertTrue(WorkManager.isInitialized())
        PremiumHelperInitializeTest.awaitInitialized(PremiumHelper.getInstance())
    }
}
