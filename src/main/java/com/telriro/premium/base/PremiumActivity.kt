/*
 * The subclass's view model chooses the layout. onCreate inflates it, checks it against its
 * binding and finds each role view by trying ids from several layout families. It then wires the
 * close and purchase clicks to the view model's delegate and collects the countdown text while the
 * screen is started. PremiumUiDelegate drives render, onLoading and onError. A role view that a
 * layout lacks stays null, and updates to it are skipped.
 */
package com.telriro.premium.base

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premium.delegate.PremiumUiDelegate
import com.telriro.premiumhelper.databinding.ActivityPremiumBinding
import com.telriro.premiumhelper.databinding.ActivityRelaunchPremiumBinding
import com.telriro.premiumhelper.databinding.ActivityRelaunchPremiumOneTimeBinding
import com.telriro.premiumhelper.databinding.ActivityStartLikeProOrTryLimitedBinding
import com.telriro.premiumhelper.databinding.ActivityStartLikeProXToCloseBinding
import com.telriro.premiumhelper.databinding.PhSampleActivityRelaunchBinding
import com.telriro.premiumhelper.databinding.PhSampleActivityRelaunchOneTimeBinding
import com.telriro.premiumhelper.databinding.PhSampleActivityStartLikeProBinding
import com.telriro.premiumhelper.ui.relaunch.RelaunchHelper
import kotlinx.coroutines.launch

/**
 * A paywall screen drawn from the layout its view model picks: offer texts, the countdown, the
 * purchase button and the close button.
 */
abstract class PremiumActivity : AppCompatActivity(), RelaunchHelper.Callback,
    PremiumUiDelegate.Renderer<PremiumUiState> {

    /**
     * Set once in onCreate; null until then, or when the layout has none of the candidate ids.
     */
    val closeButton = kotlinx.coroutines.flow.MutableStateFlow<View?>(null)
    val moreInfoText = kotlinx.coroutines.flow.MutableStateFlow<View?>(null)

    /**
     * Each stays null when the layout holds none of its ids, so every use below is null-safe.
     */
    private var progress: View? = null
    private var ctaButton: TextView? = null
    private var priceText: TextView? = null
    private var oldPriceText: TextView? = null
    private var timerText: TextView? = null
    private var termsText: TextView? = null
    private var offerTitle: TextView? = null

    abstract fun getPremiumViewModel(): PremiumBaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getPremiumViewModel()
        // Only the layouts listed in bindLayout are checked; any other id inflates unchecked.
        val layoutResId = viewModel.getLayoutResId()
        // Inflated without a parent, then checked by bindLayout before setContentView shows it.
        val root = layoutInflater.inflate(layoutResId, null, false)
        bindLayout(layoutResId, root)
        setContentView(root)

        // Ids are tried in order: relaunch, start-like-pro, then generic. A layout holding only
        // btnClose yields btnClose.
        closeButton.value = root.find(R.id.relaunch_premium_close_button, R.id.start_like_pro_close_button, R.id.btnClose)
        moreInfoText.value = root.find(
            R.id.relaunch_premium_subscription_info, R.id.start_like_pro_premium_subscription_info, R.id.tvOfferInfo
        )
        progress = root.find(R.id.relaunch_premium_progress, R.id.start_like_pro_progress, R.id.progress)
        ctaButton = root.find(R.id.relaunch_premium_purchase_button, R.id.start_like_pro_premium_purchase_button, R.id.btnCta)
        priceText = root.find(R.id.relaunch_premium_text_price, R.id.start_like_pro_price_text, R.id.tvPriceCurrent)
        // Some roles exist only in some families: the timer only in relaunch layouts, the offer
        // title under a single id.
        oldPriceText = root.find(R.id.relaunch_premium_text_price_strike, R.id.tvPriceOld)
        timerText = root.find(R.id.relaunch_premium_text_time)
        termsText = root.find(R.id.start_like_pro_terms_text, R.id.tvTerms)
        offerTitle = root.find(R.id.text_offer_title)

        ViewCompat.setOnApplyWindowInsetsListener(root, PremiumActivityInsetsListener(this))
        // Click listeners are attached only after the lookups, and a missing button simply gets
        // none.
        closeButton.value?.setOnClickListener { viewModel.premiumDelegate.onContinue(null) }
        ctaButton?.setOnClickListener { viewModel.premiumDelegate.purchase(this) }

        // Created only after every view is looked up, so the states it hands to this renderer find
        // their views.
        PremiumUiDelegate(this, viewModel, this)
        lifecycleScope.launch {
            // Collects only while started: it stops when the screen is stopped and resumes on each
            // return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.timerTextFlow.collect { timerText?.text = it }
            }
        }
    }

    override fun render(value: PremiumUiState) {
        // Only PhPremiumUiSuccess changes the screen; any other state leaves it as it was.
        when (value) {
            is PhPremiumUiSuccess -> {
                progress?.isVisible = false
                ctaButton?.setText(value.ctaButtonText)
                priceText?.text = value.priceText
                // The strike flag is OR-ed into the existing paint flags, and the view is hidden
                // when there is no old price.
                oldPriceText?.apply {
                    text = value.oldPriceText
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    isVisible = value.oldPriceText != null
                }
                // The one-time title applies only outside start-like-a-pro screens; otherwise the
                // title keeps the layout's own text.
                if (value.isOneTimeOfferAvailable && !value.isStartLikeAPro) {
                    offerTitle?.setText(R.string.ph_one_time_offer_title)
                }
                termsText?.apply {
                    text = HtmlCompat.fromHtml(
                        "<a href=\"${value.termsUrl}\">${getString(R.string.ph_terms_link)}</a> · " +
                            "<a href=\"${value.privacyUrl}\">${getString(R.string.ph_privacy_link)}</a>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // Without LinkMovementMethod the two anchors would show but not open on tap.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    override fun onLoading() {
        progress?.isVisible = true
    }

    /**
     * Hides the progress before the long toast, so a failure never leaves the spinner running.
     */
    override fun onError() {
        progress?.isVisible = false
        Toast.makeText(this, R.string.ph_purchase_failed, Toast.LENGTH_LONG).show()
    }

    /**
     * The sequence stops at the first id that resolves, so later ids are not looked up; the cast
     * to T is unchecked.
     */
    private fun <T : View> View.find(vararg ids: Int): T? = ids.asSequence().mapNotNull { findViewById<T>(it) }.firstOrNull()

    /** Checks that the layout holds the views its binding requires. */
    private fun bindLayout(layoutResId: Int, root: View) {
        // A ViewBinding bind throws when a view the binding requires is missing; the binding
        // itself is discarded.
        when (layoutResId) {
            R.layout.activity_premium -> ActivityPremiumBinding.bind(root)
            R.layout.activity_relaunch_premium -> ActivityRelaunchPremiumBinding.bind(root)
            R.layout.activity_relaunch_premium_one_time -> ActivityRelaunchPremiumOneTimeBinding.bind(root)
            R.layout.activity_start_like_pro_or_try_limited -> ActivityStartLikeProOrTryLimitedBinding.bind(root)
            R.layout.activity_start_like_pro_x_to_close -> ActivityStartLikeProXToCloseBinding.bind(root)
            R.layout.ph_sample_activity_relaunch -> PhSampleActivityRelaunchBinding.bind(root)
            R.layout.ph_sample_activity_relaunch_one_time -> PhSampleActivityRelaunchOneTimeBinding.bind(root)
            R.layout.ph_sample_activity_start_like_pro -> PhSampleActivityStartLikeProBinding.bind(root)
        }
    }
}
