package com.evritec.composeremote.component

import variables.getVariableValueRaw

object TemplateResolver {
    
    // Resolves a "category#name" path: looks up the category map first, then the name inside it.
    fun resolveNestedPath(nestedPath: String, variablesMap: Map<String, Any?>): Any? {
        val parts = nestedPath.split("#")
        // Exactly one '#' is required: "a#b#c" or "ab" fails here.
        require(parts.size == 2) { "Invalid path: $nestedPath" }
        val (category, name) = parts
        
        val i = category.getVariableValueRaw(variablesMap)
        @Suppress("UNCHECKED_CAST") val subMap = i as Map<String, Any>?
        
        requireNotNull(subMap) { "Unknown category: $category." }
        return name.getVariableValueRaw(subMap)
    }
    
    /**
     * Maps get the caller's "variables" entry attached, so nested children can resolve them; lists
     * recurse per element; other values return unchanged.
     */
    fun <V> Any.injectVariables(
        mapWithVariables: Map<String, V>, isGradient: Boolean = false
    ): V {
        if (isGradient) {
            println("### withVariables -> ${this}")
        }
        // Throws unless mapWithVariables holds a non-null "variables" entry.
        require(mapWithVariables.isNotEmpty() && mapWithVariables["variables"] != null)
        @Suppress("UNCHECKED_CAST") val withVariables = when (this) {
            is List<*> -> {
                if (isGradient) {
                    println("### v is list")
                }
                // A null list element throws.
                map { v ->
                    v!!.injectVariables(mapWithVariables, isGradient)
                }
            }
            
            is Map<*, *> -> {
                if (isGradient) {
                    println("### v is map")
                }
                (this as Map<String, Any?>).plus("variables" to (mapWithVariables["variables"] as Map<String, Any>))
            }
            
            else -> {
                if (isGradient) {
                    println("### v is not map")
                }
                this
            }
        } as V
        
        if (isGradient) {
            println("### withVariables ${this is Map<*, *>}")
        }
        if (isGradient) {
            println("### withVariables ${this::class.simpleName}")
        }
        if (isGradient) {
            println("### withVariables returns -> ${withVariables},")
        }
        return withVariables
    }
}
