package decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets each onboarding page on its left and right so that its content keeps clear of the screen edges.
 */
class OnboardingItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val horizontalPadding: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalPadding, 0, horizontalPadding, 0)
    }
}
