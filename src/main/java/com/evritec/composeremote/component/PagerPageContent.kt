package com.evritec.composeremote.component

import androidx.compose.runtime.Composable

/** The content of pager page [page]: a null page renders nothing; an index past the list end throws. */
@Composable
fun pageContent(pages: List<Map<String, Any>?>, page: Int) {
    pages[page]?.let { component ->
        ComponentRenderer.render(component)
    }
}
