/*
 * Resolves an indicator item placement template against JSON data into the final placement,
 * picking the branch by the template's concrete subtype. The default-placement subtype resolves
 * its optional space_between_centers size through helpers held in the shared JsonParserComponent.
 * The other subtype hands its whole body to another resolver taken from the same component. Any
 * other subtype raises NoWhenBranchMatchedException.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.json.ParsingException;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class c7_2 implements TemplateResolver<JSONObject, DivIndicatorItemPlacementTemplate, DivIndicatorItemPlacement> {
    @NotNull
    public final JsonParserComponent a;

    public c7_2(@NotNull JsonParserComponent component) {
        this.a = component;
    }

    @Override
    @NotNull
    public DivIndicatorItemPlacement resolve(@NotNull ParsingContext context, @NotNull DivIndicatorItemPlacementTemplate template, @NotNull JSONObject data) throws ParsingException {
        if (template instanceof DivIndicatorItemPlacementTemplate.a_2) {
            JsonParserComponent component = this.a;
            s4_2.c_2 value = component.L2.getValue();
            DivDefaultIndicatorItemPlacementTemplate targetTemplateValue = ((DivIndicatorItemPlacementTemplate.a_2) template).b;
            // getClass is called only so that a null value fails here; its result is discarded.
            value.getClass();
            DivFixedSize returnValue = JsonFieldResolver.resolveOptional(context, targetTemplateValue.a, data, "space_between_centers", value.a.y3, value.a.w3);
            // When neither the template nor the data yields a size, the static default s4_2.a is
            // used, so the built placement always carries a size.
            if (returnValue == null) {
                returnValue = s4_2.a;
            }
            return new DivIndicatorItemPlacement.a_2(new DivDefaultIndicatorItemPlacement(returnValue));
        }
        // Only the two subtypes above are handled; anything else ends the resolution with an
        // exception.
        if (!(template instanceof DivIndicatorItemPlacementTemplate.b_2)) {
            throw new NoWhenBranchMatchedException();
        }
        JsonParserComponent component2 = this.a;
        return new DivIndicatorItemPlacement.b_2(component2.y7.getValue().resolve(context, ((DivIndicatorItemPlacementTemplate.b_2) template).b, data));
    }
}
