package button

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A clickable row of [content], clipped to [shape], on [backgroundColor] with an optional border
 * ([borderWidth] dp > 0 and a specified [borderColor]); [contentColor] is provided to the content
 * when specified.
 */
@Composable
fun BaseButton(
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    contentPadding: PaddingValues,
    borderColor: Color,
    borderWidth: Float,
    modifier: Modifier,
    indication: Indication?,
    interactionSource: MutableInteractionSource,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    content: @Composable RowScope.() -> Unit,
) {
    var rowModifier = modifier.clip(shape)
    if (backgroundColor != Color.Unspecified) rowModifier = rowModifier.background(backgroundColor, shape)
    if (borderWidth > 0f && borderColor != Color.Unspecified) {
        rowModifier = rowModifier.border(borderWidth.dp, borderColor, shape)
    }
    rowModifier = rowModifier
        .clickable(interactionSource, indication, enabled = enabled, role = Role.Button, onClick = onClick)
        .padding(contentPadding)
    val color = if (contentColor != Color.Unspecified) contentColor else LocalContentColor.current
    CompositionLocalProvider(LocalContentColor provides color) {
        Row(
            modifier = rowModifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = content,
        )
    }
}
