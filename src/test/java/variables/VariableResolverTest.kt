/*
 * Checks plain variable lookup, '#'-separated category paths and variable injection, using a map
 * where each variable holds its text under "value".
 */
package variables

import com.evritec.composeremote.component.TemplateResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VariableResolverTest {
    private val variables: Map<String, Any?> = mapOf(
        "title" to mapOf("value" to "Go Premium"),
        "locals" to mapOf("pricing_text" to mapOf("value" to "4.99"), "missing" to "plain"),
    )

    @Test
    fun resolvesPlainAndCategoryNames() {
        assertEquals("Go Premium", resolveVariable("title", variables))
        assertNull(resolveVariable("nothing", variables))
        // The path goes into "locals", then "pricing_text", and yields that entry's "value".
        assertEquals("4.99", TemplateResolver.resolveNestedPath("locals#pricing_text", variables))
        // an entry that is not a map resolves to nothing
        assertNull(TemplateResolver.resolveNestedPath("locals#missing", variables))
        // maps get the caller's variables attached, lists per element
        val caller = mapOf("variables" to variables)
        // The Text element map receives the caller's "variables" map under the same key.
        val injected = TemplateResolver.injectVariables(listOf(mapOf("type" to "Text")), caller)
        assertEquals(variables, (injected.single() as Map<*, *>)["variables"])
    }
}
