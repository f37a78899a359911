/*
 * Provides variables to composables below it through LocalVariables. The given map is wrapped one
 * level deeper, under the key "variables", instead of being provided as-is.
 */
package variables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object VariablesProvider {

    private val EMPTY_VARIABLES: Map<String, Any?> = emptyMap()

    @Composable
    fun ProvideVariables(
        newVariables: Map<String, Any?>,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(
            LocalVariables provides mapOf("variables" to newVariables),
            content = content
        )
    }

}
