/*
 * This binds a list of onboarding view states to pages inflated from item_onboarding. setData
 * replaces the whole list and rebinds every page. Each holder looks up its image and two texts
 * once, when it is created, and bind fills them from the state's resource ids.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import model.OnboardingItemViewState

/**
 * The onboarding pages, one full-width page per item.
 */
class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.PageViewHolder>() {

    private val items = ArrayList<OnboardingItemViewState>()

    fun setData(data: List<OnboardingItemViewState>) {
        // Copying into the adapter's own list means later changes to the caller's list do not show
        // until setData is called again.
        items.clear()
        items.addAll(data)
        // notifyDataSetChanged rebinds every page, even when only some items differ.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding, parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The three lookups happen once per holder, so bind does no view searches when a page is
         * reused.
         */
        private val image: ImageView = view.findViewById(R.id.onboardingImage)
        private val title: TextView = view.findViewById(R.id.onboardingTitle)
        private val text: TextView = view.findViewById(R.id.onboardingText)

        fun bind(state: OnboardingItemViewState) {
            image.setImageResource(state.item.imageRes)
            title.setText(state.item.titleRes)
            text.setText(state.item.textRes)
        }
    }
}
