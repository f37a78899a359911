/*
 * Checks that ViewModelProviderImpl builds a view model through its factory only the first time a
 * key is asked for. It also checks that the model is stored in the ViewModelStore under that key,
 * and that the key reaches the factory through the VIEW_MODEL_KEY creation extra.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.reflect.KClass

class ViewModelProviderImplTest {

    class KeyedViewModel(val key: String?) : ViewModel()

    @Test
    fun createsOnceAndReusesPerKey() {
        val store = ViewModelStore()
        var created = 0
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                // Counts factory calls: two keys give 2, so the repeat request for "a" was served
                // from the store.
                created++
                return KeyedViewModel(extras[ViewModelProvider.VIEW_MODEL_KEY]) as T
            }
        }
        val provider = ViewModelProviderImpl(store, factory, CreationExtras.Empty)

        val first = provider.getViewModel(KeyedViewModel::class, "a")
        assertEquals("a", first.key)
        assertSame(first, provider.getViewModel(KeyedViewModel::class, "a"))
        /**
         * The raw key, with no class prefix, is the store key.
         */
        assertSame(first, store["a"])

        val other = provider.getViewModel(KeyedViewModel::class, "b")
        assertNotSame(first, other)
        assertEquals("b", other.key)
        assertEquals(2, created)
    }
}
