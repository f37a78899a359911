// Stand-in for the ConstraintLayout-for-Compose copy (tech.annexflow constraintlayout-compose
// multiplatform, not served by the registry): ConstraintLayout, createRef, constrainAs, linkTo of
// start/end/top/bottom anchors with margins, and Dimension.fillToConstraints. Children are placed in
// the order they are composed, each against the parent or children placed before it.
package tech.annexflow.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays out children one at a time in composition order. constrainAs stores each reference's block
 * and tags the child with that reference as its layoutId. At measure time that block runs on a
 * fresh ConstrainScope, and its links turn into pixel edges of the parent or of children already
 * placed. fillToConstraints fixes the size between two links, and a child linked on both sides is
 * centred between them.
 */
class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        val fillToConstraints: Dimension = Dimension(true)
        val wrapContent: Dimension = Dimension(false)
    }
}

class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference?, internal val isEnd: Boolean)
class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference?, internal val isBottom: Boolean)

internal class Link<A>(val anchor: A, val margin: Dp)

class VerticalAnchorable internal constructor() {
    internal var link: Link<VerticalAnchor>? = null
    /**
     * goneMargin is ignored in this stub, unlike the library, which applies it when the linked
     * target is gone.
     */
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        link = Link(anchor, margin)
    }
}

class HorizontalAnchorable internal constructor() {
    internal var link: Link<HorizontalAnchor>? = null
    /**
     * goneMargin is ignored here too, while the library uses it for a gone target.
     */
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        link = Link(anchor, margin)
    }
}

open class ConstrainedLayoutReference internal constructor(internal val id: Any) {
    val start: VerticalAnchor = VerticalAnchor(this, false)
    val end: VerticalAnchor = VerticalAnchor(this, true)
    val top: HorizontalAnchor = HorizontalAnchor(this, false)
    val bottom: HorizontalAnchor = HorizontalAnchor(this, true)
}

class ConstrainScope internal constructor() {
    val parent: ConstrainedLayoutReference = ParentReference
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
}

internal object ParentReference : ConstrainedLayoutReference("parent")

class ConstraintLayoutScope internal constructor() {
    internal val blocks = LinkedHashMap<ConstrainedLayoutReference, ConstrainScope.() -> Unit>()
    private var count = 0

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(count++)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        blocks[ref] = constrainBlock
        return this.layoutId(ref)
    }
}

private class Placed(val x: Int, val y: Int, val placeable: Placeable)

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val parentWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else 0
        val parentHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
        val placed = HashMap<ConstrainedLayoutReference, Placed>()
        val order = ArrayList<Placed>()
        // A reference not placed yet, such as a child composed later, gives edge 0 in this stub,
        // while the library solves all constraints whatever the composition order.
        fun x(anchor: VerticalAnchor): Int = when (val ref = anchor.ref) {
            null, ParentReference -> if (anchor.isEnd) parentWidth else 0
            else -> placed[ref]?.let { if (anchor.isEnd) it.x + it.placeable.width else it.x } ?: 0
        }
        fun y(anchor: HorizontalAnchor): Int = when (val ref = anchor.ref) {
            null, ParentReference -> if (anchor.isBottom) parentHeight else 0
            else -> placed[ref]?.let { if (anchor.isBottom) it.y + it.placeable.height else it.y } ?: 0
        }
        for (measurable in measurables) {
            val ref = measurable.layoutId as? ConstrainedLayoutReference
            val spec = ConstrainScope()
            ref?.let { scope.blocks[it] }?.invoke(spec)
            val startLink = spec.start.link
            val endLink = spec.end.link
            val topLink = spec.top.link
            val bottomLink = spec.bottom.link
            val left = startLink?.let { x(it.anchor) + it.margin.roundToPx() }
            val right = endLink?.let { x(it.anchor) - it.margin.roundToPx() }
            val upper = topLink?.let { y(it.anchor) + it.margin.roundToPx() }
            val lower = bottomLink?.let { y(it.anchor) - it.margin.roundToPx() }
            val fixedWidth = if (spec.width.fill && left != null && right != null) (right - left).coerceAtLeast(0) else null
            val fixedHeight = if (spec.height.fill && upper != null && lower != null) (lower - upper).coerceAtLeast(0) else null
            val childConstraints = Constraints(
                minWidth = fixedWidth ?: 0,
                maxWidth = fixedWidth ?: (if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity),
                minHeight = fixedHeight ?: 0,
                maxHeight = fixedHeight ?: (if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity),
            )
            val placeable = measurable.measure(childConstraints)
            val px = when {
                left != null && right != null -> left + (right - left - placeable.width) / 2
                left != null -> left
                right != null -> right - placeable.width
                else -> 0
            }
            val py = when {
                upper != null && lower != null -> upper + (lower - upper - placeable.height) / 2
                upper != null -> upper
                lower != null -> lower - placeable.height
                else -> 0
            }
            val item = Placed(px, py, placeable)
            if (ref != null) placed[ref] = item
            order.add(item)
        }
        val contentWidth = order.maxOfOrNull { it.x + it.placeable.width } ?: 0
        val contentHeight = order.maxOfOrNull { it.y + it.placeable.height } ?: 0
        val width = (if (constraints.hasBoundedWidth) constraints.maxWidth else contentWidth)
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = contentHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            order.forEach { it.placeable.place(it.x, it.y) }
        }
    }
}
