/*
 * A Robolectric test of how FeedViewModel merges the bundled asset feed with a Remote Config copy
 * that is stored as JSON in shared preferences. The test seeds one category that overlaps the
 * assets and one new category, builds the view model, and polls the main looper until
 * feedViewState has a value. It then checks the category order, how items are merged inside a
 * shared category, the mapping of availability and origin, the deeplink of an asset item, the
 * skipping of ids that have no item, and the tab titles.
 */
package feed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType
import com.elvalia.artisan.cartoon.photo.editor.ui.main.model.Origin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedViewModelTest {

    @Test
    fun joinsAssetFeedWithRemoteConfigCopy() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // what FeedFragment copies from Remote Config: one more item for the asset category
        // "cartoon", a new category, and their items
        app.getSharedPreferences("artisan_feed_data", Context.MODE_PRIVATE).edit()
            .putString(
                "artisan_feed_categories",
                """{"categories":[
                  {"id":"cartoon","name":"Cartoon","items":["remote_pro","toon_classic"]},
                  {"id":"season","name":"Season","items":["remote_free","missing_item"],"translate":[{"name":"Sezon","code":"tr"}]}]}"""
            )
            .putString(
                "artisan_feed_items",
                """{"items":[
                  {"id":"remote_pro","availableType":"pro","mainDisplayImage":"https://x/p.png","icon_path":"","label":"R","deeplink":{"styleId":"s1"},"videoData":""},
                  {"id":"remote_free","availableType":"free","mainDisplayImage":"https://x/f.png","icon_path":"","label":"F","deeplink":{"styleId":"s2"},"videoData":""}]}"""
            )
            .commit()

        // The view model starts loading when it is constructed; its state arrives later on the
        // main thread.
        val viewModel = FeedViewModel(app)
        // categoryTabs is given an active observer so it updates while the feed loads; its value
        // is read at the end.
        viewModel.categoryTabs.observeForever {}
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling the main looper so posted state updates are
        // delivered.
        while (viewModel.feedViewState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.feedViewState.value
        assertNotNull(state)
        assertFalse(viewModel.isLoading.value!!)

        // asset categories first, merged by id; the remote-only category last
        assertEquals(listOf("cartoon", "paint", "sketch", "season"), state!!.categories.map { it.categoryId })
        val cartoon = state.categories[0]
        assertEquals(
            listOf("toon_classic", "toon_comic", "toon_3d", "remote_pro"),
            cartoon.items.map { it.feedItem.id }
        )
        val byId = state.items.associateBy { it.feedItem.id }
        // The remote availableType strings "pro" and "free" map to the PRO and FREE values.
        assertEquals(AvailableType.PRO, byId.getValue("toon_3d").feedItem.availableType)
        assertEquals(AvailableType.FREE, byId.getValue("toon_classic").feedItem.availableType)
        assertEquals(AvailableType.PRO, byId.getValue("remote_pro").feedItem.availableType)
        assertEquals(Origin.ASSET, byId.getValue("toon_3d").feedItem.origin)
        assertEquals(Origin.REMOTE, byId.getValue("remote_pro").feedItem.origin)
        // An asset item's deeplink carries its own id as itemId.
        assertEquals("toon_3d", byId.getValue("toon_3d").feedItem.deeplink.itemId)
        // an id without an item is skipped
        assertEquals(listOf("remote_free"), state.categories[3].items.map { it.feedItem.id })
        // Titles come from the name field; the tr translation of Season is not used under the
        // test's locale.
        assertEquals(listOf("Cartoon", "Paint", "Sketch", "Season"), viewModel.categoryTabs.value?.map { it.title })
    }
}
