package com.evritec.composeremote.component

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class PagerPageContent(val pages: List<Map<String, Any>?>): @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: PagerScope, p2: Int) {
        // A null page renders nothing; an index past the list end throws.
        pages[p2]?.let { component ->
            ComponentRenderer.render(component)
        }
    }

}
