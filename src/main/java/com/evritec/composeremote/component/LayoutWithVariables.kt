package com.evritec.composeremote.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import variables.AnySerializer

/**
 * A downloaded server-driven layout: [variables] is the root component map (it may hold "assets"),
 * [layoutVariables] and [componentVariables] are the variable maps merged by
 * [ComponentRenderer.renderLayout].
 */
@Serializable
data class LayoutWithVariables(
    @SerialName("layout")
    val variables: Map<String, @Serializable(with = AnySerializer::class) Any>,
    val layoutVariables: Map<String, @Serializable(with = AnySerializer::class) Any> = emptyMap(),
    val componentVariables: Map<String, @Serializable(with = AnySerializer::class) Any> = emptyMap(),
)
