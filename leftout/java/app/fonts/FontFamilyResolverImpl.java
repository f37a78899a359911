/*
 * Turns a family name and a list of weights into a font family with one provider-backed font per
 * weight, all sharing this instance's single FontProvider; failures give null instead of an
 * exception.
 */
package app.fonts;

import androidx.compose.ui.text.font.p_2;
import androidx.compose.ui.text.font.w_2;

import fontprovider.FontProvider;
import fontprovider.ProviderFont;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import res.ArrayResources;

public final class FontFamilyResolverImpl implements FontFamilyResolver {

    @Override
    public final p_2 loadFontFamily(@NotNull String familyName, @NotNull List weights) {
        try {
            // The exception thrown here is caught by the catch below, so an empty name returns
            // null after the stack trace is printed.
            if (familyName.length() <= 0) {
                throw new IllegalArgumentException("name cannot be empty");
            }

            // Presized from the weights count; an empty weights list gives a family with no fonts.
            ArrayList fonts = new ArrayList(CollectionsKt.collectionSizeOrDefault(weights, 10));
            Iterator it = weights.iterator();
            while (it.hasNext()) {
                w_2 weight = (w_2) it.next();
                FontProvider provider = resolver;
                fonts.add(new ProviderFont(familyName, provider, weight, true));
            }
            return new p_2(fonts);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Built once per resolver from an array resource and reused by every font it creates.
     */
    @NotNull
    public final FontProvider resolver = new FontProvider(ArrayResources.com_google_android_gms_fonts_certs);
}
