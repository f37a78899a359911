/*
 * Builds a two-column feature comparison screen from a loosely typed component map.
 * renderComparison reads feature entries, paddings and template maps through readProperty.
 * readProperty resolves "{...}" expressions against the map's "variables" entry, converts numbers
 * with convertValue and passes each value through TemplateResolver.injectVariables. The result is
 * handed to LayoutComparison as composable slots. LayoutComparison uses ConstraintLayout to pin
 * the basic and premium headers to the top end and to chain each feature row below the previous
 * one, with an icon under each header column.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evritec.composeremote.component.buildComponentModifier
import com.evritec.composeremote.component.TemplateResolver

import variables.resolveVariable
import tech.annexflow.constraintlayout.compose.ConstraintLayout
import tech.annexflow.constraintlayout.compose.Dimension

@Composable
fun renderComparison(
    componentMap: Map<String, Any?>,
    modifier: Modifier,
) {
    // Each featureList element is cast to a String-keyed map, and entries whose name is blank or
    // absent are dropped before any Feature is built.
    @Suppress("UNCHECKED_CAST")
    val featureListArr = componentMap.readProperty<List<*>>("featureList", emptyList<Any?>()) as List<Map<String, Any>>
    val featureList = FeatureList(
        features = featureListArr.filter { featureMap ->
            (featureMap.readProperty<String>("name", "") as String).isNotBlank()
        }.map { featureMap ->
            val name = featureMap.readProperty<String>("name", "") as String
            // Missing or null isPro and iconUrl fall back to false and an empty string, because
            // readProperty returns the default in both cases.
            val isPro = featureMap.readProperty<Boolean>("isPro", false) as Boolean
            val iconUrl = featureMap.readProperty<String>("iconUrl", "") as String
            
            Feature(
                name = name,
                isPro = isPro,
                iconUrl = iconUrl
            )
        }.toCollection(ArrayList())
    )

    // Paddings are plain numbers turned into dp, and convertValue truncates fractions, so 12.5
    // becomes 12 and then 12.dp.
    val paddingBetweenHeaderAndFeatures = componentMap.readProperty<Int>("paddingBetweenHeaderAndFeatures", 0) as Int
    val paddingBetweenFeatures = componentMap.readProperty<Int>("paddingBetweenFeatures", 0) as Int
    val paddingBetweenPremiumBasic = componentMap.readProperty<Int>("paddingBetweenPremiumBasic", 0) as Int

    // Header and icon templates default to null when absent, and that null map is what the
    // matching slot hands to RenderTemplate.
    @Suppress("UNCHECKED_CAST")
    val premiumHeader = componentMap.readProperty<Map<*, *>>("premiumHeader", null) as Map<String, Any?>?
    @Suppress("UNCHECKED_CAST")
    val basicHeader = componentMap.readProperty<Map<*, *>>("basicHeader", null) as Map<String, Any?>?
    @Suppress("UNCHECKED_CAST")
    val supportedIcon = componentMap.readProperty<Map<*, *>>("supportedIcon", null) as Map<String, Any?>?
    @Suppress("UNCHECKED_CAST")
    val unSupportedIcon = componentMap.readProperty<Map<*, *>>("unSupportedIcon", null) as Map<String, Any?>?
    @Suppress("UNCHECKED_CAST")
    val featureParam = componentMap.readProperty<List<*>>("featureChildren", emptyList<Any?>()) as List<Map<String, Any>>

    LayoutComparison(
        featureList = featureList,
        paddingBetweenHeaderAndFeatures = paddingBetweenHeaderAndFeatures.dp,
        paddingBetweenPremiumBasic = paddingBetweenPremiumBasic.dp,
        paddingBetweenFeatures = paddingBetweenFeatures.dp,
        feature = { item ->
            ProvideFeatureParams(item) {
                // Every row renders the same featureChildren template, wrapped in
                // ProvideFeatureParams with that row's Feature.
                featureParam.RenderTemplate(id = "singleChildRender")
            }
        },
        premiumHeader = {
            premiumHeader.RenderTemplate(id = "premiumHeaderRender")
        },
        basicHeader = {
            basicHeader.RenderTemplate(id = "basicHeaderRender")
        },
        supportedIcon = {
            supportedIcon.RenderTemplate(id = "supportedIconRender")
        },
        unSupportedIcon = {
            unSupportedIcon.RenderTemplate(id = "unSupportedIconRender")
        },
        modifier = modifier.buildComponentModifier(componentMap)
    )
}

/**
 * Reads a property of a component. A value written as "{...}" is resolved against
 * the component's "variables"; the result is then passed through [TemplateResolver.injectVariables].
 */
private inline fun <reified T : Any> Map<String, Any?>.readProperty(key: String, default: T?): Any? {
    // A failing map lookup is logged with its key and treated as a missing value.
    var raw: Any? = runCatching { this[key] }
        .onFailure { println("Error: ${it.message} - $key") }
        .getOrNull()
    if (raw == null && !containsKey(key)) {
        raw = default
    }
    // Only a whole-string brace expression is resolved: "{title}" looks up title in variables,
    // while "{a#b}" contains '#' and goes to resolveNestedPath.
    val value: T? = if (raw is String && raw.startsWith("{") && raw.endsWith("}")) {
        val expression = raw.substring(1, raw.length - 1)
        val resolved = if (expression.contains("#")) {
            @Suppress("UNCHECKED_CAST")
            TemplateResolver.resolveNestedPath(expression, this["variables"] as? Map<String, Any?> ?: emptyMap())
        } else {
            @Suppress("UNCHECKED_CAST")
            resolveVariable(expression, this["variables"] as? Map<String, Any?> ?: emptyMap())
        }
        // If the resolved value cannot be converted to T, the caller's default is used instead.
        convertValue<T>(resolved) ?: default
    } else {
        convertValue<T>(raw) ?: default
    }
    // A null result skips injection entirely, and keys starting with "gradient" pass true as the
    // third argument.
    return value?.let { TemplateResolver.injectVariables(it, this, key.startsWith("gradient")) }
}

/** Numbers are converted when a primitive number type is requested; anything else must already be a [T]. */
private inline fun <reified T : Any> convertValue(value: Any?): T? = when (T::class) {
    // An Int 3 requested as Float becomes 3.0f, but the string "3" is not a Number, so the safe
    // cast yields null.
    Float::class -> if (value is Number) value.toFloat() as T else value as? T
    Double::class -> if (value is Number) value.toDouble() as T else value as? T
    Int::class -> if (value is Number) value.toInt() as T else value as? T
    Long::class -> if (value is Number) value.toLong() as T else value as? T
    else -> value as? T
}

@Composable
fun LayoutComparison(
    featureList: FeatureList,
    paddingBetweenHeaderAndFeatures: Dp,
    paddingBetweenFeatures: Dp,
    paddingBetweenPremiumBasic: Dp,
    feature: @Composable (Feature) -> Unit,
    premiumHeader: @Composable () -> Unit,
    basicHeader: @Composable () -> Unit,
    supportedIcon: @Composable () -> Unit,
    unSupportedIcon: @Composable () -> Unit,
    modifier: Modifier,
) {
    // fillMaxSize is applied after the caller's modifier chain, including the one built from the
    // component map.
    val modifierMax = modifier.fillMaxSize()

    ConstraintLayout(modifier = modifierMax) {
        val basicId = createRef()
        val premiumId = createRef()

        Box(modifier = Modifier.constrainAs(basicId) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }) {
            basicHeader()
        }
        Box(modifier = Modifier.constrainAs(premiumId) {
            top.linkTo(parent.top)
            // The premium header sits to the left of the basic header, separated by
            // paddingBetweenPremiumBasic.
            end.linkTo(basicId.start, margin = paddingBetweenPremiumBasic)
        }) {
            premiumHeader()
        }

        // Each feature row hangs below the previous one; the first one below the headers.
        var previousId = premiumId
        featureList.features.forEachIndexed { index, item ->
            val anchorId = previousId
            // With a header gap of 16 and a feature gap of 8, row 0 starts 16dp below the premium
            // header and row 1 starts 8dp below row 0.
            val topMargin = if (index == 0) paddingBetweenHeaderAndFeatures else paddingBetweenFeatures
            val nameId = createRef()
            val premiumIconId = createRef()
            val basicIconId = createRef()

            Box(modifier = Modifier.constrainAs(nameId) {
                top.linkTo(anchorId.bottom, margin = topMargin)
                start.linkTo(parent.start)
                end.linkTo(premiumId.start)
                // The name cell stretches from the parent start to the premium column's start, so
                // its width follows the header positions.
                width = Dimension.fillToConstraints
            }) {
                feature(item)
            }
            // Each icon is centred vertically on its name cell and horizontally under its header
            // column.
            Box(modifier = Modifier.constrainAs(premiumIconId) {
                top.linkTo(nameId.top)
                bottom.linkTo(nameId.bottom)
                start.linkTo(premiumId.start)
                end.linkTo(premiumId.end)
            }) {
                supportedIcon()
            }
            Box(modifier = Modifier.constrainAs(basicIconId) {
                top.linkTo(nameId.top)
                bottom.linkTo(nameId.bottom)
                start.linkTo(basicId.start)
                end.linkTo(basicId.end)
            }) {
                // The premium column always shows the supported icon, while Pro features show the
                // unsupported icon in the basic column.
                if (item.isPro) unSupportedIcon() else supportedIcon()
            }
            // Only the name cell anchors the next row, so the icon boxes never push later rows
            // down.
            previousId = nameId
        }
    }
}
