/*
 * One Robolectric test runs with the Toto config server up. It initializes WorkManager and a
 * non-debug PremiumHelper, then gates the secret settings screen on the QA switch stored by
 * TestyConfiguration. Once opened, PhSecretSettingsActivity first lists the local Toto values, and
 * after the fetch button it lists the remote ones. rows flattens the adapter's params into
 * strings, so rows can be checked by position relative to a parameter name. The server must see
 * exactly two requests: one at startup and one for the remote fetch.
 */
package com.telriro.premiumhelper.ui.settings.secret

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.configuration.testy.TestyConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TotoConfigServer
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhSecretSettingsActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Pumps the main looper every 10 ms for up to 30 s, then asserts the condition with the given
     * message.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, condition())
    }

    /**
     * A name row yields its key. A value row yields, for example, value weekly8, weight -1,
     * current, as "  weekly8 -1 *".
     */
    private fun rows(activity: PhSecretSettingsActivity) = activity.paramsAdapter.params.map {
        when (it) {
            is SecretParam.Name -> it.key
            is SecretParam.Value -> "  ${it.value} ${it.weight}${if (it.isCurrent) " *" else ""}"
        }
    }

    /**
     * commit() writes synchronously, so the following openSecretSettingActivity call sees the new
     * switch.
     */
    private fun setTesty(enabled: Boolean) {
        app.getSharedPreferences(TestyConfiguration.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(TestyConfiguration.KEY_ENABLED, enabled).commit()
    }

    @Test
    fun secretSettings_listLocalThenRemoteTotoValues_onlyWithQaAccess() {
        TotoConfigServer.start().use { server ->
            runCatching {
                WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
            }
            PremiumHelper.initialize(app, PremiumHelperConfiguration.Builder(app).isDebugMode(false).build())
            val helper = PremiumHelper.getInstance()
            waitUntil("PremiumHelper initialized") { helper.initializedFlow.value }
            app.setTheme(R.style.AppTheme)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

            // No QA access: the screen does not open.
            setTesty(false)
            // openSecretSettingActivity suspends, so runBlocking waits for its answer.
            assertFalse(runBlocking { helper.settingsApi.openSecretSettingActivity(host) })
            assertNull(shadowOf(host).nextStartedActivity)

            setTesty(true)
            assertTrue(runBlocking { helper.settingsApi.openSecretSettingActivity(host) })
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(PhSecretSettingsActivity::class.java.name, intent.component!!.className)

            val activity = Robolectric.buildActivity(PhSecretSettingsActivity::class.java, intent).setup().get()
            // The local Toto values this install uses: one value per parameter, each current.
            waitUntil("local values listed") { activity.paramsAdapter.params.size == 14 }
            val local = rows(activity)
            // indexOf gives -1 for a missing name and the lookup then throws, so this fails when
            // ph_main_sku is absent.
            assertEquals("ph_main_sku", local[local.indexOf("ph_main_sku")])
            // The row after a name holds its value. Local values carry weight -1.
            assertEquals("  weekly8 -1 *", local[local.indexOf("ph_main_sku") + 1])
            assertEquals("  60000 -1 *", local[local.indexOf("ph_background_interstitial_threshold") + 1])
            // The first two rows are a name and a value, so their view types must sum to 1, for
            // example 0 + 1 + 1 = 2.
            assertEquals(2, activity.binding.paramsList.adapter!!.getItemViewType(0) + activity.binding.paramsList.adapter!!.getItemViewType(1) + 1)

            // Remote: every weighted value, the one this install uses marked.
            activity.binding.btnFetchRemote.performClick()
            // The remote list has 15 rows against the local 14.
            waitUntil("remote values listed") { activity.paramsAdapter.params.size == 15 }
            val remote = rows(activity)
            val paywall = remote.indexOf("ph_is_paywall_fullscreen")
            val chosen = helper.configuration.totoConfigProvider.getDefaultValues()["ph_is_paywall_fullscreen"]
            // Both paywall values carry weight 50. The star goes only on the value the provider
            // actually chose for this install, so the expectation is built from chosen.
            assertEquals(
                listOf("  true 50${if (chosen == "true") " *" else ""}", "  false 50${if (chosen == "false") " *" else ""}"),
                remote.subList(paywall + 1, paywall + 3)
            )
            // Remotely, the single SKU value has weight 100 and is current.
            assertEquals("  weekly8 100 *", remote[remote.indexOf("ph_main_sku") + 1])
            assertTrue(activity.binding.tvTotoStatus.text.toString(), activity.binding.tvTotoStatus.text.startsWith("Toto REMOTE config"))
            // One request came from startup and one from the fetch button.
            assertEquals(2, server.requestCount())
        }
    }
}
