/*
 * Converts the array value template to and from JSON. Deserializing reads the value field as a
 * JSON array or an expression, and falls back to the parent template's field when a parent is
 * given. Serializing starts from an object already tagged with type array and then writes value
 * into it.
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

public final class c_2 implements Serializer, TemplateDeserializer {
    @Override
    public Object serialize(ParsingContext context, Object value) {
        return a(context, (ArrayValueTemplate) value);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object json) {
        ArrayValueTemplate parent = (ArrayValueTemplate) template;
        JSONObject data = (JSONObject) json;
        // The override flag comes from the incoming context and is passed explicitly, while the
        // read itself goes through the restricted env.
        boolean allowOverride = context.getAllowPropertyOverride();
        ParsingContext env = ParsingContextKt.restrictPropertyOverride(context);
        return new ArrayValueTemplate(
            JsonFieldParser.readFieldWithExpression(env, data, "value", TypeHelpersKt.TYPE_HELPER_JSON_ARRAY, allowOverride, parent != null ? parent.a : null)
        );
    }

    @NotNull
    public static JSONObject a(@NotNull ParsingContext context, @NotNull ArrayValueTemplate templateValue)
            throws ParsingException {
        // a_2.a builds the result with type set to array, so the written object carries its kind
        // next to its value.
        JSONObject result = a_2.a(context, "type", "array");
        JsonFieldParser.writeExpressionField(context, result, "value", templateValue.a);
        return result;
    }
}
