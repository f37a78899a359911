/*
 * Renders a FeatureParam once per stored map: entries become {"value": v}, are added as "params"
 * to the composer's LocalVariables "variables" map, and are provided to FeatureMapContent. If
 * composer.p rejects the flags, only composer.B() runs.
 */
package ui

import a0.o0_2
import androidx.compose.runtime.Composer
import variables.VariableLookup
import variables.VariablesProvider

class FeatureParamsRenderer(private val maps: List<Map<*, *>>) : (o0_2, FeatureParam, Composer, Int) -> Unit {
    override fun invoke(scope: o0_2, param: FeatureParam, composer: Composer, changed: Int) {
        var flags = changed

        // When bits 0x30 are clear, they become 32 if composer.H(param) is true, else 16.
        if (flags and 0x30 == 0) {
            flags = flags or (if (composer.H(param)) 32 else 16)
        }

        if (composer.p(flags and 1, flags and 0x91 != 144)) {
            // Every parameter is exposed to the templates as { "value": ... }
            val params = param.map.mapValues {
                mapOf("value" to it.value)
            }

            maps.forEach {
                val variables = (composer.j(VariableLookup.LocalVariables) as Map<*, *>)["variables"] as Map<String, Map<String, Any>>
                // Map plus replaces any existing "params" key and leaves the read map unchanged.
                val newLocalVariables = variables + ("params" to params)

                VariablesProvider.Provide(
                    newLocalVariables,
                    l0.d_2.b(1817504095, FeatureMapContent(it), composer),
                    composer,
                    48
                )
            }
        } else {
            composer.B()
        }
    }
}
