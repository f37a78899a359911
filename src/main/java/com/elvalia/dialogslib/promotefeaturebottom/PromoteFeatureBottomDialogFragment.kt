/*
 * Shows a bottom sheet that promotes one feature and logs an analytics event when its view is
 * built. All the work happens in onCreateView. It binds the PromoteFeatureItem from the arguments
 * and wires the container to SelectionClickListener. It also rounds the top corners of the image
 * and then tracks the impression.
 */
package com.elvalia.dialogslib.promotefeaturebottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import clicklisteners.SelectionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.databinding.DialogPromoteFeatureBinding
import fragmentbinding.FragmentViewBindingDelegate2
import net.elvalia.analyticslib.EventType

class PromoteFeatureBottomDialogFragment : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingDelegate2<DialogPromoteFeatureBinding>(R.layout.dialog_promote_feature)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // If there are no arguments or no parcel under this key, setItem is never called and the
        // layout stays unbound.
        arguments?.let { bundle ->
            val defaultItem = bundle.getParcelable<PromoteFeatureItem>("KEY_BUNDLE_ACTION_ARRAY")
            defaultItem?.let {
                binding.setItem(it)
            }
        }
        binding.container.setOnClickListener(SelectionClickListener(this))

        // getDimension returns pixels, and only the two top corners are set, so the bottom corners
        // keep the image's existing shape.
        val cornerSize = resources.getDimension(R.dimen.dialog_corner_radius)
        binding.image.let { imageView ->
            imageView.shapeAppearanceModel = binding.image.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .build()
        }

        // This runs on every onCreateView, so recreating the view logs the impression again,
        // because there is no savedInstanceState check here.
        AnalyticsManager.track(
            AnalyticsEvent(
                EventType.SELECT_CONTENT,
                "",
                AnalyticsParams().apply {
                    put("event_name", "promote_feature_bottom")
                    put("item_id", "shown")
                },
                null
            )
        )

        return binding.root
    }

    companion object {
        /** Fragment-result request key under which the button press is reported to the host. */
        const val REQUEST_KEY = "KEY_PROMOTE_FEATURE_REQUEST"
        const val KEY_RESULT_SELECTED = "KEY_PROMOTE_FEATURE_SELECTED"
    }
}
