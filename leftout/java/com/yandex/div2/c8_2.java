package com.yandex.div2;

import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.ParsingException;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Resolves an input mask template against JSON data into a concrete input mask, with one branch
 * per template subtype. The b_2 subtype is handed whole to a resolver from the shared
 * JsonParserComponent. The currency variant reads an optional locale expression and a
 * raw_text_variable field. The phone variant reads only raw_text_variable. Unknown subtypes raise
 * NoWhenBranchMatchedException.
 */
public final class c8_2 implements TemplateResolver<JSONObject, DivInputMaskTemplate, DivInputMask> {
    @NotNull
    public final JsonParserComponent a;

    public c8_2(@NotNull JsonParserComponent component) {
        this.a = component;
    }

    @Override
    @NotNull
    public DivInputMask resolve(@NotNull ParsingContext context, @NotNull DivInputMaskTemplate template, @NotNull JSONObject data) throws ParsingException {
        if (template instanceof DivInputMaskTemplate.b_2) {
            JsonParserComponent component = this.a;
            return new DivInputMask.b_2(component.s3.getValue().resolve(context, ((DivInputMaskTemplate.b_2) template).b, data));
        }
        if (template instanceof DivInputMaskTemplate.a_2) {
            JsonParserComponent component2 = this.a;
            m4_2 value = component2.A2.getValue();
            DivCurrencyInputMaskTemplate targetTemplateValue = ((DivInputMaskTemplate.a_2) template).b;
            // The lazily obtained helper is null-checked by getClass, but none of its fields are
            // read afterwards.
            value.getClass();
            // locale goes through resolveOptionalExpression with the string type helper, while
            // raw_text_variable goes through the non-optional resolve, taking the template field
            // first and then the data key.
            return new DivInputMask.a_2(new DivCurrencyInputMask(JsonFieldResolver.resolveOptionalExpression(context, targetTemplateValue.a, data, "locale", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolve(context, targetTemplateValue.b, data, "raw_text_variable")));
        }
        if (!(template instanceof DivInputMaskTemplate.c_2)) {
            throw new NoWhenBranchMatchedException();
        }
        JsonParserComponent component3 = this.a;
        // The phone branch mirrors the currency one: the helper is fetched and null-checked, then
        // only raw_text_variable is resolved.
        ba_2 value2 = component3.M5.getValue();
        DivPhoneInputMaskTemplate targetTemplateValue2 = ((DivInputMaskTemplate.c_2) template).b;
        value2.getClass();
        return new DivInputMask.c_2(new DivPhoneInputMask(JsonFieldResolver.resolve(context, targetTemplateValue2.a, data, "raw_text_variable")));
    }
}
