package com.elvalia.rewardedandplusuilib.ui.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.rewarded.BottomCancelListener
import app.rewarded.BottomConfirmListener
import com.elvalia.artisan.cartoon.photo.editor.R

/**
 * The card's bottom bar: "watch an ad" confirms, the other button cancels. Each button calls its
 * callback when one is set.
 */
class RewardedAndPlusBottomView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var onConfirmClick: (() -> Unit)? = null

    @JvmField
    var onCancelClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rewarded_and_plus_bottom, this, true)
        findViewById<View>(R.id.rewardedAndPlusConfirmButton).setOnClickListener(BottomConfirmListener(this))
        findViewById<View>(R.id.rewardedAndPlusCancelButton).setOnClickListener(BottomCancelListener(this))
    }
}
