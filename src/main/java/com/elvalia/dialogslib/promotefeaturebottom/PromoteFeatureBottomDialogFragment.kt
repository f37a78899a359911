package com.elvalia.dialogslib.promotefeaturebottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import bindingdelegate.FragmentBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.SelectionClickListener
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogPromoteFeatureBinding
import net.elvalia.analyticslib.EventType
import promoteui.PromoteFeatureUiModel

class PromoteFeatureBottomDialogFragment : BottomSheetDialogFragment() {

    private val binding by FragmentBindingDelegate<DialogPromoteFeatureBinding>(R.layout.dialog_promote_feature)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        arguments?.let { bundle ->
            val defaultItem = bundle.getParcelable<PromoteFeatureItem>("KEY_BUNDLE_ACTION_ARRAY")
            defaultItem?.let {
                binding.model = PromoteFeatureUiModel(
                    promotionDrawableRes = it.promotionDrawableRes,
                    buttonBackgroundDrawableRes = it.buttonBackgroundDrawableRes,
                    titleTextRes = it.titleTextRes,
                    buttonTextRes = it.buttonTextRes,
                    buttonTextColor = it.buttonTextColor
                )
            }
        }
        binding.buttonPromote.setOnClickListener(SelectionClickListener(this, 1))

        val cornerSize = resources.getDimension(R.dimen.dialog_corner_radius)
        binding.imageViewPromotion.let { imageView ->
            imageView.shapeAppearanceModel = binding.imageViewPromotion.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .build()
        }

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
}
