package com.evritec.composeremote.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import variables.VariableLookup

// Turns template strings into annotated text and maps alignment and decoration names to their values.
object FontStringParser {

    fun parseTemplate(
        input: String,
        gradients: List<Map<String, Any?>>,
        helpers: Boolean
    ): AnnotatedString {
        // Pattern: @index{content}
        val regex = Regex("@(\\d+)\\{([^}]+)\\}")
        val matches = regex.findAll(input).toList()

        return buildAnnotatedString {
            // The end of the previous match. findAll yields non-overlapping matches in input
            // order, so each substring range is valid.
            var currentIndex = 0

            for (match in matches) {
                // Append raw text before the tag
                append(input.substring(currentIndex, match.range.first))

                val gradientIdxStr = match.groupValues[1]
                val content = match.groupValues[2]

                // Tag numbers are 1-based: "@2{hi}" uses gradients[1]. "@0", or digits too large
                // for an Int, give -1, which renders plain text.
                val index = gradientIdxStr.toIntOrNull()?.let { if (it >= 1) it else null }?.minus(1) ?: -1
                // If the index falls outside gradients, the tag markup is dropped and only its
                // content is kept, unstyled.
                if (index < 0 || index >= gradients.size) {
                    append(content)
                    // This must advance past the tag before continue; otherwise the next raw slice
                    // would copy the tag text back in.
                    currentIndex = match.range.last + 1
                    continue
                }

                val gradientData = gradients[index]
                // A value written as "{name}" is looked up in "variables"; a name with "#" is a nested path
                val resolvedGradient = runCatching { gradientData["url"] }.onFailure { e -> println("Error: ${e.message} - url") }.getOrNull().let { t ->
                    (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                        // The outer braces are stripped: "{user#name}" gives "user#name", which
                        // takes the nested-path branch.
                        val key = t.substring(1, t.length - 1)
                        if (key.contains("#")) {
                            com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (gradientData["variables"] as Map<String, Any?>))
                        } else {
                            VariableLookup.getVariableValue(key, gradientData["variables"] as? Map<String, Any?> ?: emptyMap())
                        }
                    } else {
                        // A value that is not a "{...}" string is used as is. The cast below turns
                        // any non-map into null.
                        t
                    }) as? Map<String, Any?>
                }?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, gradientData, "url".startsWith("gradient")) } as Map<String, Any?>?


                val resolvedContext = runCatching { gradientData["text"] }.onFailure { e -> println("Error: ${e.message} - text") }.getOrNull().let { t ->
                    (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                        val key = t.substring(1, t.length - 1)
                        if (key.contains("#")) {
                            com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (gradientData["variables"] as Map<String, Any?>))
                        } else {
                            VariableLookup.getVariableValue(key, gradientData["variables"] as? Map<String, Any?> ?: emptyMap())
                        }
                    } else {
                        t
                    }) as? Map<String, Any?>
                }?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, gradientData, "text".startsWith("gradient")) } as Map<String, Any?>?


                // A "url" entry takes precedence over a "text" entry
                if (resolvedGradient != null) {
                    // This is null when "value" is absent or not a String after resolution.
                    val gradientValue = runCatching { resolvedGradient["value"] }.onFailure { e -> println("Error: ${e.message} - value") }.getOrNull().let { t ->
                        (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                            val key = t.substring(1, t.length - 1)
                            if (key.contains("#")) {
                                com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (resolvedGradient["variables"] as Map<String, Any?>))
                            } else {
                                VariableLookup.getVariableValue(key, resolvedGradient["variables"] as? Map<String, Any?> ?: emptyMap())
                            }
                        } else {
                            t
                        }) as? String
                    }?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, resolvedGradient, "value".startsWith("gradient")) } as String?
                    val gradientStyle = run {
                        val sInput = runCatching { resolvedGradient["style"] }.onFailure { e -> println("Error: ${e.message} - style") }.getOrNull().let { t ->
                            (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                                val key = t.substring(1, t.length - 1)
                                if (key.contains("#")) {
                                    com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (resolvedGradient["variables"] as Map<String, Any?>))
                                } else {
                                    VariableLookup.getVariableValue(key, resolvedGradient["variables"] as? Map<String, Any?> ?: emptyMap())
                                }
                            } else {
                                t
                            }) as? Map<String, Any?>
                        }
                        // The last argument is false, since "style" does not start with
                        // "gradient".
                        val sProcessed = sInput?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, resolvedGradient, "style".startsWith("gradient")) } as Map<String, Any?>?
                        toTextStyle(sProcessed, helpers)
                    }

                    // Link text, styled with the resolved style or a default one
                    withLink(LinkAnnotation.Url(gradientValue ?: "", TextLinkStyles(style = gradientStyle ?: SpanStyle()))) {
                        append(content)
                    }
                } else if (resolvedContext != null) {
                    // Context-only formatting
                    val sInput = runCatching { resolvedContext["style"] }.onFailure { e -> println("Error: ${e.message} - style") }.getOrNull().let { t ->
                        (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                            val key = t.substring(1, t.length - 1)
                            if (key.contains("#")) {
                                com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (resolvedContext["variables"] as Map<String, Any?>))
                            } else {
                                VariableLookup.getVariableValue(key, resolvedContext["variables"] as? Map<String, Any?> ?: emptyMap())
                            }
                        } else {
                            t
                        }) as? Map<String, Any?>
                    }
                    val sProcessed = sInput?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, resolvedContext, "style".startsWith("gradient")) } as Map<String, Any?>?
                    val contextStyle = toTextStyle(sProcessed, helpers)
                    // toTextStyle can return null, and then the content is appended without a
                    // style.
                    if (contextStyle != null) {
                        withStyle(contextStyle) {
                            append(content)
                        }
                    } else {
                        append(content)
                    }
                }

                // If neither "url" nor "text" resolves to a map, nothing is appended for this tag,
                // so its content does not appear.
                currentIndex = match.range.last + 1
            }

            // Append any remaining text
            if (currentIndex < input.length) {
                append(input.substring(currentIndex))
            }
        }
    }

    /**
     * Names are case-sensitive and must match exactly. Any other name, or null, gives null.
     */
    fun parseTextAlign(align: String?): TextAlign? {
        return when (align) {
            "Center" -> TextAlign.Center
            "Left" -> TextAlign.Left
            "Right" -> TextAlign.Right
            "Justify" -> TextAlign.Justify
            "Start" -> TextAlign.Start
            "End" -> TextAlign.End
            else -> null
        }
    }

    /**
     * Names are matched exactly. Any other name, or null, gives null.
     */
    fun parseTextDecoration(deco: String?): TextDecoration? {
         return when (deco) {
            "Underline" -> TextDecoration.Underline
            "LineThrough" -> TextDecoration.LineThrough
            "None" -> TextDecoration.None
            else -> null
        }
    }
}
