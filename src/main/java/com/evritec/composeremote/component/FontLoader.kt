package com.evritec.composeremote.component

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a font family by its name. */
interface FontLoader {
    suspend fun load(name: String, weight: FontWeight?): FontFamily?
}

/**
 * Loads a system font family by name ("serif", "sans-serif-medium", ...) at [weight]
 * (normal when null); null for a blank name.
 */
class FontFamilyLoader : FontLoader {
    override suspend fun load(name: String, weight: FontWeight?): FontFamily? {
        if (name.isBlank()) return null
        return withContext(Dispatchers.IO) {
            val base = Typeface.create(name, Typeface.NORMAL)
            val typeface = if (weight != null && android.os.Build.VERSION.SDK_INT >= 28) {
                Typeface.create(base, weight.weight, false)
            } else {
                base
            }
            FontFamily(typeface)
        }
    }
}
