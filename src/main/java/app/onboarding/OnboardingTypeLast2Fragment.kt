/*
 * Shows one onboarding page, an image and a text, from a parcelable argument. The argument is read
 * in onCreate and bound to the views in onViewCreated through a view-binding delegate. Pending
 * handler work is cleared when the view is destroyed.
 */
package app.onboarding

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artistalib.databinding.FragmentOnboradingTypeLast2Binding
import com.elvalia.artistalib.ui.screen.onboarding.page.last2.OnbTypeLast2Data
import com.elvalia.artistalib.util.FragmentViewBindingDelegate
import com.squareup.picasso.Picasso

class OnboardingTypeLast2Fragment: Fragment(R.layout.fragment_onborading_type_last2) {

    companion object {
        /**
         * Bundle key under which the page's OnbTypeLast2Data argument is stored.
         */
        private const val TYPE_LAST_DATA = "TYPE_LAST_DATA"
    }

    /**
     * Stays null when the argument is missing, and then the views keep their layout defaults.
     */
    private var data: OnbTypeLast2Data? = null
    private val handler = Handler()

    private val binding by FragmentViewBindingDelegate(FragmentOnboradingTypeLast2Binding::class.java, this, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getParcelable(TYPE_LAST_DATA)
    }

    override fun onDestroyView() {
        // The null token removes every pending callback and message, so none of them runs after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        super.onViewCreated(view, savedInstanceState)

        data?.let { d ->
            Picasso.get().load(d.image)
                .into(binding.imageView)
            // textRes is a string resource id, resolved through the view's context.
            binding.textView.text = view.context.getString(d.textRes)
        }
    }
}
