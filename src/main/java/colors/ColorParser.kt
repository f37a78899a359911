package colors

import androidx.compose.ui.graphics.Color
import com.evritec.composeremote.component.parseHexColor

/**
 * Parses the colours of a server-driven layout: "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB", or a
 * light and a dark colour written "light|dark", of which [isDark] picks one. Unparseable text gives
 * [Color.Unspecified].
 */
object ColorParser {
    fun parseColor(value: String, isDark: Boolean): Color {
        val parts = value.split("|")
        val chosen = if (isDark && parts.size > 1) parts[1] else parts[0]
        return parseHexColor(chosen.trim()) ?: Color.Unspecified
    }
}
