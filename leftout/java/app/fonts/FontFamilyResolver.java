/*
 * Builds a font family from a family name and a list of weights.
 */
package app.fonts;

import androidx.compose.ui.text.font.p_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FontFamilyResolver {
    p_2 loadFontFamily(@NotNull String familyName, @NotNull List weights);
}
