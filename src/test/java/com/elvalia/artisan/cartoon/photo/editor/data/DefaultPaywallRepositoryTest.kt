/*
 * Checks the DefaultPaywallRepository taken from the app component. A restore with nothing owned
 * still reports the rate dialog's temporary pro through PurchaseChecker and premiumState, and
 * details fails when billing has no Play Store to answer. The await helper connects the
 * repository's Rx results, which arrive on other threads, to the test thread that drives the main
 * looper.
 */
package com.elvalia.artisan.cartoon.photo.editor.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import org.robolectric.Shadows.shadowOf
import billing.PurchaseChecker
import di.ComponentLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultPaywallRepositoryTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    // Runs the main looper until the first value arrives (billing answers come from other threads).
    private fun <T : Any> Observable<T>.await(): T {
        // The list is synchronized because the subscriber may add to it from another thread while
        // the test thread reads it.
        val values = java.util.Collections.synchronizedList(mutableListOf<T>())
        // take(1) completes after the first value, and an error fails the test with its cause.
        val disposable = take(1).subscribe({ values.add(it) }, { throw AssertionError(it) })
        // Allows up to 3000 rounds of idling plus a 10 ms sleep, about 30 s in all, before giving
        // up.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (values.isNotEmpty()) return values[0]
            Thread.sleep(10)
        }
        disposable.dispose()
        throw AssertionError("no value")
    }

    /**
     * Writes the rate dialog's preferences as if the dialog had been shown, with its button
     * clicked or not, and with temporary pro begun tempProAgeMillis ago.
     */
    private fun rateDialog(clicked: Boolean, tempProAgeMillis: Long) {
        app.getSharedPreferences("rateDialogHelper2", 0).edit()
            .putBoolean("RATE_SHOWED_KEY", true)
            .putBoolean("RATE_BTN_CLICK_KEY", clicked)
            .putLong("TEMP_PRO_BEGIN_TIME_KEY", System.currentTimeMillis() - tempProAgeMillis)
            .commit()
    }

    @Test
    fun restoreWithNothingOwnedKeepsTheRateDialogsTemporaryProForThreeDays() {
        val repository = ComponentLocator.appComponent(app).paywallRepositoryProvider.get() as DefaultPaywallRepository
        // The provider must hand out one shared instance, or the state set through it would not
        // reach other callers.
        assertTrue(repository === ComponentLocator.appComponent(app).paywallRepositoryProvider.get())

        rateDialog(clicked = true, tempProAgeMillis = TimeUnit.DAYS.toMillis(2))
        // restore emits false because nothing is owned, yet two days after a click the temporary
        // pro still counts as purchased.
        assertEquals(false, repository.restore().await())
        assertTrue(PurchaseChecker.isPurchased(app))
        assertTrue(repository.premiumState().value)

        // At four days the temporary pro has lapsed, so the same restore clears it.
        rateDialog(clicked = true, tempProAgeMillis = TimeUnit.DAYS.toMillis(4))
        assertEquals(false, repository.restore().await())
        assertFalse(PurchaseChecker.isPurchased(app))
        assertFalse(repository.premiumState().value)

        // Without a click, even a begin time one day old grants nothing.
        rateDialog(clicked = false, tempProAgeMillis = TimeUnit.DAYS.toMillis(1))
        repository.restore().await()
        assertFalse(PurchaseChecker.isPurchased(app))
    }

    @Test
    fun detailsWithoutAPlayStoreAreAnError() {
        val repository = ComponentLocator.appComponent(app).paywallRepositoryProvider.get()
        assertTrue(repository.details().await().isError)
    }
}
