/*
 * Builds a constraint-layout screen body inside a Compose composition: a header box, a padded
 * spacer, a footer box, and then one row plus a leading box and a trailing box for each entry of
 * itemsHolder.items. Every child follows the same sequence. It takes a reference from the
 * constraint state, then builds or reuses a constraints object keyed on the references and numbers
 * that object depends on, and attaches it to a modifier through k_2.a. It then emits a layout node
 * whose measure policy, locals, key hash and modifier are set before the supplied composable
 * lambda runs and composer.r() ends the node. The class is itself the (Composer, Int) -> Unit
 * body, so one instance can be passed wherever such a lambda is expected.
 */
package ui

import a0.l0_2
import a0.p0_2
import a0.s0_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.j4_2
import androidx.compose.runtime.t1_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Holds everything one pass needs: the state objects are touched at the start of each pass, the
 * three Float values feed the spacer and row constraints, and the ComposableLambdaImpl fields
 * supply the content drawn inside each emitted node.
 */
class ItemListContent(
    @JvmField val triggerState: t1_2,
    @JvmField val constraintState: tech.annexflow.constraintlayout.compose.k_2,
    @JvmField val contentFactory: () -> Any?,
    @JvmField val header: ComposableLambdaImpl,
    @JvmField val horizontalPadding: Float,
    @JvmField val footer: ComposableLambdaImpl,
    @JvmField val itemsHolder: ItemsHolder,
    @JvmField val itemGap: Float,
    @JvmField val itemSize: Float,
    @JvmField val itemContent: ComposableLambdaImpl,
    @JvmField val proItemContent: ComposableLambdaImpl,
    @JvmField val itemDetailContent: ComposableLambdaImpl
) : (Composer, Int) -> Unit {
    /**
     * When the low two bits of i equal 2 and composer.h() returns true, the body is skipped
     * through composer.B(); for example i = 6 gives 6 and 3 = 2, so with h() true nothing is
     * emitted, while i = 7 gives 3 and always takes the full branch.
     */
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.h()) {
            composer.B()
        } else {
            // Written on every full pass before any child is built.
            triggerState.setValue(Unit)
            val state = constraintState
            // The constraint state's a.e collection is cleared and its c field set to 0 before any
            // new reference is requested, so each pass starts from the same empty state.
            state.a.e.clear()
            state.c = 0
            composer.I(912473303)
            // The references object is created only once, on the first pass, and stored back in
            // state.b; later passes reuse that stored object.
            var references = state.b
            if (references == null) {
                references = state.b_2()
                state.b = references
            }
            val scope = references.`this$0`
            // The three references are taken in the same fixed order on every pass, which keeps
            // each ref bound to the same child.
            val headerRef = scope.b()
            val footerRef = scope.b()
            val spacerRef = scope.b()
            val emptyModifier = Modifier.a_2.b
            // Kotlin's Boolean or evaluates both sides, so both composer.H calls run on every pass
            // even when the first returns true.
            val headerChanged = composer.H(spacerRef) or composer.H(footerRef)
            var headerConstraints = composer.v()
            val empty = Composer.a_2.a
            // A new HeaderConstraints is built only when a referenced ref changed or the value
            // from composer.v() is the Composer.a_2.a object; otherwise the earlier instance is
            // reused.
            if (headerChanged || headerConstraints === empty) {
                headerConstraints = HeaderConstraints(spacerRef, footerRef)
                composer.q(headerConstraints)
            }
            // The header's constraints are built from spacerRef and footerRef, not from headerRef
            // itself.
            val headerModifier = tech.annexflow.constraintlayout.compose.k_2.a(emptyModifier, headerRef, headerConstraints as HeaderConstraints)
            val topStart = androidx.compose.ui.d_2.a_2.a
            val headerPolicy = a0.g_2.e(topStart)
            val headerKeyHash = composer.k().hashCode()
            val headerLocals = composer.m()
            val headerMaterialized = ComposedModifierKt.b(composer, headerModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            if (composer.i() == null) {
                androidx.compose.runtime.i_2.b()
            }
            composer.A()
            // On the e() branch the node is created from nodeFactory; on the other branch
            // composer.o() is called instead.
            if (composer.e()) {
                composer.y(nodeFactory)
            } else {
                composer.o()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.e
            j4_2.a(composer, setMeasurePolicy, headerPolicy)
            val setLocals = ComposeUiNode.Companion.d
            j4_2.a(composer, setLocals, headerLocals)
            val setKeyHash = ComposeUiNode.Companion.f
            // The key hash is passed on only when e() is true or the stored value differs; if the
            // hash is unchanged between passes, both calls are skipped.
            if (composer.e() || composer.v() != headerKeyHash) {
                composer.q(headerKeyHash)
                composer.a(headerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.c
            j4_2.a(composer, setModifier, headerMaterialized)
            val boxScope = a0.m_2.a
            header.invoke(boxScope, composer, 6)
            // Ends the header node opened by composer.A() above; each A() in this method is
            // followed by exactly one r().
            composer.r()

            // The spacer's only layout input is horizontalPadding, given to b_2.d with the empty
            // modifier.
            val spacerModifier = androidx.compose.foundation.layout.b_2.d(emptyModifier, horizontalPadding)
            val spacerChanged = composer.H(footerRef)
            var spacerConstraints = composer.v()
            if (spacerChanged || spacerConstraints === empty) {
                spacerConstraints = SpacerConstraints(footerRef)
                composer.q(spacerConstraints)
            }
            // The spacer is emitted through s0_2.a and takes no content lambda.
            s0_2.a(composer, tech.annexflow.constraintlayout.compose.k_2.a(spacerModifier, spacerRef, spacerConstraints as SpacerConstraints))

            // FooterConstraints takes no inputs, so it is stored once when the slot holds the
            // empty marker and never rebuilt after that.
            var footerConstraints = composer.v()
            if (footerConstraints === empty) {
                footerConstraints = FooterConstraints
                composer.q(footerConstraints)
            }
            val footerModifier = tech.annexflow.constraintlayout.compose.k_2.a(emptyModifier, footerRef, footerConstraints as FooterConstraints)
            val footerPolicy = a0.g_2.e(topStart)
            val footerKeyHash = composer.k().hashCode()
            val footerLocals = composer.m()
            val footerMaterialized = ComposedModifierKt.b(composer, footerModifier)
            if (composer.i() == null) {
                androidx.compose.runtime.i_2.b()
            }
            composer.A()
            if (composer.e()) {
                composer.y(nodeFactory)
            } else {
                composer.o()
            }
            j4_2.a(composer, setMeasurePolicy, footerPolicy)
            j4_2.a(composer, setLocals, footerLocals)
            if (composer.e() || composer.v() != footerKeyHash) {
                composer.q(footerKeyHash)
                composer.a(footerKeyHash, setKeyHash)
            }
            j4_2.a(composer, setModifier, footerMaterialized)
            footer.invoke(boxScope, composer, 6)
            composer.r()

            val items = itemsHolder.items
            val size = items.size
            // The list is pre-filled with one fresh reference per item, so the index writes inside
            // the loop always fall within its bounds.
            val rowRefs = ArrayList<tech.annexflow.constraintlayout.compose.d_2>(size)
            for (index in 0 until size) {
                rowRefs.add(state.b())
            }
            composer.I(1553491918)
            items.forEachIndexed { index, item ->
                val rowRef = state.b()
                // Slot 0 holds the header reference; slot index + 1 holds this row's reference
                if (index == 0) {
                    // With three items, index 0 sets slot 0 to headerRef and slot 1 to row 0's
                    // ref, index 1 sets slot 2 to row 1's ref, and index 2 is the last index and
                    // writes nothing, leaving [headerRef, row0, row1].
                    rowRefs[index] = headerRef
                }
                if (index != items.lastIndex) {
                    rowRefs[index + 1] = rowRef
                }
                // All checks are joined with non-short-circuit or, so composer.H, x, d and both c
                // calls run for every item, and a change in the ref list, the index, itemGap or
                // itemSize rebuilds this row's constraints.
                val rowChanged = composer.H(headerRef) or composer.x(rowRefs) or composer.d(index)
                val layoutChanged = composer.c(itemGap) or rowChanged or composer.c(itemSize)
                var rowConstraints = composer.v()
                if (layoutChanged || rowConstraints === empty) {
                    rowConstraints = ItemRowConstraints(headerRef, rowRefs, index, itemGap, itemSize)
                    composer.q(rowConstraints)
                }
                val rowModifier = tech.annexflow.constraintlayout.compose.k_2.a(emptyModifier, rowRef, rowConstraints as ItemRowConstraints)
                val verticalAlignment = androidx.compose.ui.d_2.a_2.k
                // The row's measure policy comes from l0_2.a with a0.b_2.a, the d_2.a_2.k
                // alignment and the value 48.
                val rowPolicy = l0_2.a(a0.b_2.a, verticalAlignment, composer, 48)
                val rowKeyHash = composer.k().hashCode()
                val rowLocals = composer.m()
                val rowMaterialized = ComposedModifierKt.b(composer, rowModifier)
                val rowNodeFactory = ComposeUiNode.Companion.b
                if (composer.i() == null) {
                    androidx.compose.runtime.i_2.b()
                }
                composer.A()
                if (composer.e()) {
                    composer.y(rowNodeFactory)
                } else {
                    composer.o()
                }
                val rowSetMeasurePolicy = ComposeUiNode.Companion.e
                j4_2.a(composer, rowSetMeasurePolicy, rowPolicy)
                val rowSetLocals = ComposeUiNode.Companion.d
                j4_2.a(composer, rowSetLocals, rowLocals)
                val rowSetKeyHash = ComposeUiNode.Companion.f
                if (composer.e() || composer.v() != rowKeyHash) {
                    composer.q(rowKeyHash)
                    composer.a(rowKeyHash, rowSetKeyHash)
                }
                val rowSetModifier = ComposeUiNode.Companion.c
                j4_2.a(composer, rowSetModifier, rowMaterialized)
                val rowScope = p0_2.a
                // items[index] is the same element as item; its fields are copied into a string
                // map.
                val entry = items[index]
                // isPro is stored as the text "true" or "false", while name and iconUrl are passed
                // as they stand.
                val attributes = mapOf(
                    Pair("name", entry.name),
                    Pair("iconUrl", entry.iconUrl),
                    Pair("isPro", entry.isPro.toString())
                )
                // The detail content receives the row scope p0_2.a rather than the box scope used
                // by the other children.
                itemDetailContent.invoke(rowScope, ItemAttributes(attributes), composer, 6)
                composer.r()

                // A fresh leading reference is requested per item and tied to headerRef and this
                // row's ref, so it is rebuilt when either changes.
                val leadingRef = state.b()
                val leadingChanged = composer.H(headerRef) or composer.H(rowRef)
                var leadingConstraints = composer.v()
                if (leadingChanged || leadingConstraints === empty) {
                    leadingConstraints = HeaderRowConstraints(
                        headerRef,
                        rowRef
                    )
                    composer.q(leadingConstraints)
                }
                val leadingModifier = tech.annexflow.constraintlayout.compose.k_2.a(emptyModifier, leadingRef, leadingConstraints as HeaderRowConstraints)
                val leadingPolicy = a0.g_2.e(topStart)
                val leadingKeyHash = composer.k().hashCode()
                val leadingLocals = composer.m()
                val leadingMaterialized = ComposedModifierKt.b(composer, leadingModifier)
                if (composer.i() == null) {
                    androidx.compose.runtime.i_2.b()
                }
                composer.A()
                if (composer.e()) {
                    composer.y(rowNodeFactory)
                } else {
                    composer.o()
                }
                j4_2.a(composer, rowSetMeasurePolicy, leadingPolicy)
                j4_2.a(composer, rowSetLocals, leadingLocals)
                if (composer.e() || composer.v() != leadingKeyHash) {
                    composer.q(leadingKeyHash)
                    composer.a(leadingKeyHash, rowSetKeyHash)
                }
                j4_2.a(composer, rowSetModifier, leadingMaterialized)
                // The leading box always draws itemContent, whatever the item's isPro value.
                itemContent.invoke(boxScope, composer, 6)
                composer.r()

                // The trailing box mirrors the leading one but is tied to footerRef instead of
                // headerRef.
                val trailingRef = state.b()
                val trailingChanged = composer.H(footerRef) or composer.H(rowRef)
                var trailingConstraints = composer.v()
                if (trailingChanged || trailingConstraints === empty) {
                    trailingConstraints = FooterRowConstraints(footerRef, rowRef)
                    composer.q(trailingConstraints)
                }
                val trailingModifier = tech.annexflow.constraintlayout.compose.k_2.a(emptyModifier, trailingRef, trailingConstraints as FooterRowConstraints)
                // Pro items use their own content in the trailing box
                val trailingContent = if (item.isPro) proItemContent else itemContent
                val trailingPolicy = a0.g_2.e(topStart)
                val trailingKeyHash = composer.k().hashCode()
                val trailingLocals = composer.m()
                val trailingMaterialized = ComposedModifierKt.b(composer, trailingModifier)
                if (composer.i() == null) {
                    androidx.compose.runtime.i_2.b()
                }
                composer.A()
                if (composer.e()) {
                    composer.y(rowNodeFactory)
                } else {
                    composer.o()
                }
                j4_2.a(composer, rowSetMeasurePolicy, trailingPolicy)
                j4_2.a(composer, rowSetLocals, trailingLocals)
                if (composer.e() || composer.v() != trailingKeyHash) {
                    composer.q(trailingKeyHash)
                    composer.a(trailingKeyHash, rowSetKeyHash)
                }
                j4_2.a(composer, rowSetModifier, trailingMaterialized)
                // For a pro item this draws proItemContent; otherwise it draws the same
                // itemContent as the leading box.
                trailingContent.invoke(boxScope, composer, 6)
                composer.r()
            }
            // The two composer.D() calls come after the loop and match the two composer.I(...)
            // calls made with keys 1553491918 and 912473303, in the reverse order of those calls.
            composer.D()
            composer.D()
        }
    }
}
