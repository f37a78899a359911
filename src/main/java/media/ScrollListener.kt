package media

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for more items when the list is scrolled down to its last rows. */
class ScrollListener : RecyclerView.OnScrollListener() {

    var onLoadMore: (() -> Unit)? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - LOAD_MORE_THRESHOLD) {
            onLoadMore?.invoke()
        }
    }

    private companion object {
        const val LOAD_MORE_THRESHOLD = 12
    }
}
