/*
 * Shows the onboarding last-2 page fragment in a real activity and checks that it fills its text
 * view from the string resource and loads its image from the file URI passed in its arguments. The
 * image is a small PNG written to the cache directory. Because the image arrives through Picasso
 * rather than at once, the test polls the image view while advancing the main looper.
 */
package app.onboarding

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artistalib.ui.screen.onboarding.page.last2.OnbTypeLast2Data
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTypeLast2FragmentTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pageShowsItsImageAndText() {
        // setSingletonInstance throws when a singleton already exists, for example from another
        // test, so that failure is ignored.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        val image = File(app.cacheDir, "onboarding_last.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The container gets a fixed id that the fragment transaction below targets.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER_ID })

        val page = OnboardingTypeLast2Fragment().apply {
            // The fragment reads its image URI and text resource id from this key in its
            // arguments.
            arguments = Bundle().apply { putParcelable("TYPE_LAST_DATA", OnbTypeLast2Data(image.toURI().toString(), R.string.settings_rate)) }
        }
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(CONTAINER_ID, page).commitNow()

        val view = page.requireView()
        assertEquals(app.getString(R.string.settings_rate), view.findViewById<TextView>(R.id.textView).text.toString())
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val deadline = System.currentTimeMillis() + 20_000
        while (imageView.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Each round sleeps and then advances the main looper clock by 100 ms, giving
            // background loading time to deliver its result. The loop gives up after 20 seconds,
            // and the assertion below then fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(imageView.drawable != null)
    }

    private companion object {
        const val CONTAINER_ID = 0x7f0f0003
    }
}
