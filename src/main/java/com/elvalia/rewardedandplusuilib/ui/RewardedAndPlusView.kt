package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.rewardedandplusuilib.ui.bottom.RewardedAndPlusBottomView2

/**
 * The "watch a rewarded ad or go PLUS" card. Hidden until [setupStateForWatchRewarded]; its confirm
 * button hides it and calls [watchCallback], its cancel button hides it and calls [dismissCallback],
 * the close button hides it and calls [closeCallback].
 */
class RewardedAndPlusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var watchCallback: (() -> Unit)? = null

    @JvmField
    var closeCallback: (() -> Unit)? = null

    @JvmField
    var dismissCallback: (() -> Unit)? = null

    val bottomView: RewardedAndPlusBottomView2

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rewarded_and_plus, this, true)
        bottomView = findViewById(R.id.rewardedAndPlusBottomView2)
        val onClose = OnCloseAction(this)
        val onDismiss = OnDismissAction(this)
        bottomView.onConfirmClick = {
            visibility = View.GONE
            watchCallback?.invoke()
        }
        bottomView.onCancelClick = {
            visibility = View.GONE
            onDismiss.invoke()
        }
        findViewById<View>(R.id.rewardedAndPlusCloseButton).setOnClickListener {
            visibility = View.GONE
            onClose.invoke()
        }
        visibility = View.GONE
    }

    fun setupStateForWatchRewarded() {
        visibility = View.VISIBLE
    }
}
