/*
 * Converts the focus-navigation id template between JSON and its template object. Deserializing
 * reads five optional fields (down, forward, left, right and up), each a string or an expression,
 * and falls back to the matching field of a parent template when one is given. Serializing writes
 * the same five fields back into a new JSONObject, and serialize only casts its value and
 * delegates to that static writer.
 */
package com.yandex.div2;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.ParsingException;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class c6_2 implements Serializer, TemplateDeserializer {
    @Override
    public Object serialize(ParsingContext context, Object value) {
        return a(context, (DivFocusTemplate.NextFocusIdsTemplate) value);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object json) {
        DivFocusTemplate.NextFocusIdsTemplate parent = (DivFocusTemplate.NextFocusIdsTemplate) template;
        JSONObject data = (JSONObject) json;
        // allowOverride is captured from the caller's context before env is derived from it, and
        // is then passed separately to each field read.
        boolean allowOverride = context.getAllowPropertyOverride();
        ParsingContext env = ParsingContextKt.restrictPropertyOverride(context);
        // Arguments are positional in constructor order a to e, so each JSON key must sit at the
        // same position as its parent field; a null parent passes null as the fallback for all
        // five.
        return new DivFocusTemplate.NextFocusIdsTemplate(
            JsonFieldParser.readOptionalFieldWithExpression(env, data, "down", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, parent != null ? parent.a : null),
            JsonFieldParser.readOptionalFieldWithExpression(env, data, "forward", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, parent != null ? parent.b : null),
            JsonFieldParser.readOptionalFieldWithExpression(env, data, "left", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, parent != null ? parent.c : null),
            JsonFieldParser.readOptionalFieldWithExpression(env, data, "right", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, parent != null ? parent.d : null),
            JsonFieldParser.readOptionalFieldWithExpression(env, data, "up", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, parent != null ? parent.e : null)
        );
    }

    /**
     * The key-to-field pairing here matches the reader, so a round trip maps a to down, b to
     * forward, c to left, d to right and e to up.
     */
    @NotNull
    public static JSONObject a(@NotNull ParsingContext context, @NotNull DivFocusTemplate.NextFocusIdsTemplate templateValue)
            throws ParsingException {
        JSONObject result = new JSONObject();
        JsonFieldParser.writeExpressionField(context, result, "down", templateValue.a);
        JsonFieldParser.writeExpressionField(context, result, "forward", templateValue.b);
        JsonFieldParser.writeExpressionField(context, result, "left", templateValue.c);
        JsonFieldParser.writeExpressionField(context, result, "right", templateValue.d);
        JsonFieldParser.writeExpressionField(context, result, "up", templateValue.e);
        return result;
    }
}
