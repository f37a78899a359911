/*
 * Holds two helpers for map-based component data. resolveNestedPath finds a value through two
 * resolveVariable lookups. injectVariables recurses through lists and gives each map it reaches
 * the caller's "variables" map, while other values pass through unchanged. Its isGradient flag
 * only turns on console tracing.
 */
package com.evritec.composeremote.component

import variables.resolveVariable

object TemplateResolver {
    
    // Resolves a "category#name" path: looks up the category map first, then the name inside it.
    fun resolveNestedPath(nestedPath: String, variablesMap: Map<String, Any?>): Any? {
        val parts = nestedPath.split("#")
        // The path needs exactly one '#': "colors#primary" passes, while "colors" or "a#b#c"
        // throws IllegalArgumentException.
        require(parts.size == 2) { "Invalid path: $nestedPath" }
        val (category, name) = parts
        
        // The category is looked up in the whole map; a value that is not a map fails the cast.
        val i = resolveVariable(category, variablesMap)
        @Suppress("UNCHECKED_CAST") val subMap = i as Map<String, Any>?
        
        requireNotNull(subMap) { "Unknown category: $category." }
        // The name is looked up only inside the category's map, not in the outer map.
        return resolveVariable(name, subMap)
    }
    
    fun <T : Any> injectVariables(
        value: T, mapWithVariables: Map<*, *>, isGradient: Boolean = false
    ): T {
        if (isGradient) {
            println("### withVariables -> ${value}")
        }
        // Fails with IllegalArgumentException when the map is empty or has no non-null "variables"
        // entry, even if value holds no map.
        require(mapWithVariables.isNotEmpty() && mapWithVariables["variables"] != null)
        @Suppress("UNCHECKED_CAST") val withVariables = when (value) {
            is List<*> -> {
                if (isGradient) {
                    println("### v is list")
                }
                // Each list element is handled recursively; a null element throws
                // NullPointerException through !!.
                value.map { v ->
                    injectVariables<Any>(v!!, mapWithVariables, isGradient)
                }
            }
            
            is Map<*, *> -> {
                if (isGradient) {
                    println("### v is map")
                }
                (value as Map<String, Any?>).plus("variables" to (mapWithVariables["variables"] as Map<String, Any>))
            }
            
            else -> {
                if (isGradient) {
                    println("### v is not map")
                }
                value
            }
        } as T
        
        if (isGradient) {
            println("### withVariables ${value is Map<*, *>}")
        }
        if (isGradient) {
            println("### withVariables ${value::class.simpleName}")
        }
        if (isGradient) {
            println("### withVariables returns -> ${withVariables},")
        }
        return withVariables
    }
}
