package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A layout without content: everything visible comes from [modifier]. */
@Composable
fun EmptyLayout(modifier: Modifier) {
    Box(modifier = modifier)
}
