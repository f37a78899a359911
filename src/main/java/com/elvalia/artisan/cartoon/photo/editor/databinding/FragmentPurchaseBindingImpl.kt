/*
 * Binds a PurchaseItem view state onto the subscription paywall layout, turning billing
 * availability, the SKU details resource and the free-trial switch into texts, visibilities and
 * plan borders. Changes only set bits in dirtyFlags and request a rebind: 0x1 for a new view
 * state, 0x2 for a user toggle of the switch reported through rebindCallback, 0x4 for a full
 * refresh. executeBindings takes and clears those bits under the instance lock, recomputes only
 * the values they cover and writes them to the views. The switch is both written from the view
 * state and read back, so its checked state drives every trial-dependent value.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase.PurchaseItem
import org.threeten.bp.Period

/**
 * The bindings array comes from mapBindings with 31 slots; slots 14 to 30 are placed by
 * sViewsWithIds, and each cast here must match the view type found at that slot.
 */
class FragmentPurchaseBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentPurchaseBinding(
    bindingComponent,
    root,
    bindings[ 20 ] as AppCompatImageButton,
    bindings[ 30 ] as AppCompatImageButton,
    bindings[ 10 ] as ShapeableImageView,
    bindings[ 11 ] as AppCompatTextView,
    bindings[ 9 ] as AppCompatTextView,
    bindings[ 5 ] as AppCompatTextView,
    bindings[ 1 ] as LinearLayout,
    bindings[ 6 ] as LinearLayout,
    bindings[ 28 ] as AppCompatRadioButton,
    bindings[ 27 ] as AppCompatTextView,
    bindings[ 25 ] as AppCompatTextView,
    bindings[ 26 ] as AppCompatTextView,
    bindings[ 29 ] as FrameLayout
) {
    /**
     * Pending-change bit set guarded by synchronized(this); the init block replaces the starting
     * -1 with 0x4 before any pass runs.
     */
    var dirtyFlags: Long = -1

    val progressBar: ProgressBar
    val loadingProgressBar: ProgressBar
    val titleText: AppCompatTextView
    val priceText: AppCompatTextView
    val trialText: AppCompatTextView
    val descriptionText: AppCompatTextView
    val otherPriceText: AppCompatTextView
    /**
     * Attached to the free-trial switch during the full pass; a user toggle sets bit 0x2, so the
     * next pass recomputes the borders, continue text and popular plan info but skips the titles,
     * prices and visibilities guarded by 0x5.
     */
    val rebindCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Locks the outer binding, not this listener object, so it shares the lock used by
            // executeBindings and the setters.
            synchronized(this@FragmentPurchaseBindingImpl)
            {
                dirtyFlags = dirtyFlags or 2
            }
            requestRebind()
        }
    }

    /**
     * Clears the view tags and stores this binding under the dataBinding id on the root, which is
     * where data binding looks a binding up from its view.
     */
    init {
        buttonPurchase.tag = null
        layoutPackageWithoutTrial.tag = null
        layoutPackageWithTrial.tag = null
        (bindings[ 0 ] as ConstraintLayout).tag = null
        progressBar = (bindings[ 12 ] as ProgressBar).apply {
            tag = null
        }
        loadingProgressBar = (bindings[ 13 ] as ProgressBar).apply {
            tag = null
        }
        titleText = (bindings[ 2 ] as AppCompatTextView).apply {
            tag = null
        }
        priceText = (bindings[ 3 ] as AppCompatTextView).apply {
            tag = null
        }
        trialText = (bindings[ 4 ] as AppCompatTextView).apply {
            tag = null
        }
        descriptionText = (bindings[ 7 ] as AppCompatTextView).apply {
            tag = null
        }
        otherPriceText = (bindings[ 8 ] as AppCompatTextView).apply {
            tag = null
        }
        continueButtonText.tag = null
        errorMessageText.tag = null
        popularPlanInfoText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        synchronized(this)
        {
            // The full-refresh bit alone makes the first pass compute every value and run the
            // one-time setup guarded by 0x4.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Stores the new state and marks bit 0x1 so the next pass pushes the trial selection to the
     * switch and recomputes the state-derived values, then notifies observers and schedules the
     * pass.
     */
    override fun setViewState(value: PurchaseItem?) {
        this.mViewState = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyChange()
        requestRebind()
    }

    /**
     * Assigns rather than ORs 0x4, since 0x4 alone already falls inside the 0x5, 0x6 and 0x7 masks
     * and so recomputes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns false for every variable id; the view state is set only through setViewState.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * No observable fields are registered, so no field change leads to a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        // Takes a snapshot and clears the flags under the lock, so changes arriving during this
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: PurchaseItem? = this.mViewState
        var viewModelIsSubscriptionLoaded: Boolean
        var viewModelIsSuccess: Boolean
        var viewModelOtherPriceText: String?
        var popularBgDrawable: Drawable?
        var viewModelContinueText: String?
        var viewModelPopularPriceText: String?
        var viewModelProgressColor: Int
        var viewModelErrorVisibility: Int
        var otherBgDrawable: Drawable?
        var viewModelTrialText: String?
        var viewModelCoverVisibility: Int
        var viewModelProgressVisibility: Int
        var checked: Boolean
        var viewModelDescription: String?
        var viewModelOtherVisibility: Int
        var viewModelTrialVisibility: Int
        var viewModelPopularVisibility: Int
        var viewModelTitle: String?
        var viewModelErrorText: String?
        if ((dirtyFlags and 0x1L) != 0L && viewModel != null) {
            CompoundButtonBindingAdapter.setChecked(switchFreeTrial, viewModel.isFreeTrialSelected)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // Read back from the switch so a model update and a user toggle both flow through the
            // same value.
            checked = switchFreeTrial.isChecked
            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = if (checked) {
                    dirtyFlags or 0x100L or 0x400L
                } else {
                    dirtyFlags or 0x80L or 0x200L
                }
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                val context = layoutPackageWithoutTrial.context
                // Checked selects the trial plan: its layout gets the selected border and the plan
                // without trial the default one; unchecked swaps them.
                otherBgDrawable = if (checked) {
                    ContextCompat.getDrawable(context, R.drawable.purchase_default_border)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.purchase_selected_border)
                }
                popularBgDrawable = if (checked) {
                    ContextCompat.getDrawable(layoutPackageWithTrial.context, R.drawable.purchase_selected_border)
                } else {
                    ContextCompat.getDrawable(layoutPackageWithTrial.context, R.drawable.purchase_default_border)
                }
            } else {
                otherBgDrawable = null
                popularBgDrawable = null
            }
            if (viewModel != null) {
                val context = root.context
                // With the switch on and a trial period such as "P3D", Period.parse(...).days
                // gives 3 for the days_free_trial text; otherwise the text is continue_pro_plan
                // once SKU details loaded successfully, else empty.
                viewModelContinueText =
                    if (checked && viewModel.subscriptionDetails.freeTrialPeriod.isNotEmpty()) {
                        context.getString(R.string.days_free_trial,
                            "${Period.parse(viewModel.subscriptionDetails.freeTrialPeriod).days}")
                    } else {
                        val resource = viewModel.skuDetailsResource
                        if (resource != null && resource.isSuccess()) {
                            context.getString(R.string.continue_pro_plan)
                        } else {
                            ""
                        }
                    }
                val resource = viewModel.skuDetailsResource
                // A null or non-success resource counts as not loaded; this later hides the
                // popular plan info even when the switch is on.
                viewModelIsSuccess = resource != null && resource.isSuccess()
            } else {
                viewModelIsSuccess = false
                viewModelContinueText = null
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (viewModelIsSuccess) {
                    0x40L
                } else {
                    0x20L
                }
            }
            // Runs only for a new view state or a full refresh, so a switch toggle leaves titles,
            // prices and visibilities as they were.
            if ((dirtyFlags and 0x5L) != 0L && viewModel != null) {
                val details = viewModel.subscriptionDetails
                val resource = viewModel.skuDetailsResource
                viewModelTrialVisibility = if (details.freeTrialPeriod.isEmpty()) View.GONE else View.VISIBLE
                viewModelIsSubscriptionLoaded = resource != null && resource.isSuccess()
                // Cover and error visibilities are exact opposites: the purchase cover shows while
                // billing is available and the resource is not an error (null and loading
                // included), and the error text and close button show otherwise.
                viewModelCoverVisibility =
                    if (viewModel.isBillingAvailable && !(resource != null && resource.isError())) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                // Both plan layouts appear only once billing is available and SKU details
                // succeeded; while loading they are GONE and the progress bar is shown instead.
                viewModelPopularVisibility =
                    if (viewModel.isBillingAvailable && resource != null && resource.isSuccess()) View.VISIBLE else View.GONE
                viewModelDescription = details.description
                viewModelOtherVisibility =
                    if (viewModel.isBillingAvailable && resource != null && resource.isSuccess()) View.VISIBLE else View.GONE
                val context = root.context
                // Missing billing takes priority: with billing unavailable the login message shows
                // even if the resource is also an error.
                viewModelErrorText = if (!viewModel.isBillingAvailable) {
                    context.getString(R.string.please_login_play_store)
                } else if (resource != null && resource.isError()) {
                    context.getString(R.string.no_network_dialog_title)
                } else {
                    ""
                }
                viewModelTrialText = if (details.freeTrialPeriod.isNotEmpty()) {
                    context.getString(R.string.days_free_trial,
                        "${Period.parse(details.freeTrialPeriod).days}")
                } else {
                    ""
                }
                viewModelErrorVisibility =
                    if (viewModel.isBillingAvailable && !(resource != null && resource.isError())) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // -1 marks a missing price format resource
                val popularPriceTextRes = details.popularPriceTextRes
                viewModelPopularPriceText = if (popularPriceTextRes == -1) {
                    ""
                } else {
                    context.getString(popularPriceTextRes, details.popularPrice)
                }
                viewModelProgressVisibility =
                    if (viewModel.isBillingAvailable && resource != null && resource.isLoading()) View.VISIBLE else View.GONE
                viewModelTitle = details.title
                viewModelProgressColor = ContextCompat.getColor(context, R.color.white)
                val otherPriceTextRes = details.otherPriceTextRes
                // The same -1 convention as the popular price applies to the other plan's format
                // resource.
                viewModelOtherPriceText = if (otherPriceTextRes == -1) {
                    ""
                } else {
                    context.getString(otherPriceTextRes, details.otherPrice)
                }
            } else {
                // With a null view state the visibilities stay 0, which is View.VISIBLE, and the
                // texts are cleared to null.
                viewModelCoverVisibility = 0
                viewModelPopularVisibility = 0
                viewModelIsSubscriptionLoaded = false
                viewModelProgressColor = 0
                viewModelOtherVisibility = 0
                viewModelTrialVisibility = 0
                viewModelOtherPriceText = null
                viewModelErrorText = null
                viewModelTrialText = null
                viewModelPopularPriceText = null
                viewModelTitle = null
                viewModelDescription = null
                viewModelProgressVisibility = 0
                viewModelErrorVisibility = 0
            }
        } else {
            // No bit in 0x7 is set, so none of the writes below run; these values only satisfy
            // definite assignment.
            viewModelCoverVisibility = 0
            viewModelPopularVisibility = 0
            viewModelIsSubscriptionLoaded = false
            viewModelProgressVisibility = 0
            viewModelProgressColor = 0
            viewModelOtherVisibility = 0
            viewModelTrialVisibility = 0
            checked = false
            viewModelErrorVisibility = 0
            viewModelIsSuccess = false
            viewModelOtherPriceText = null
            viewModelErrorText = null
            viewModelTrialText = null
            viewModelPopularPriceText = null
            viewModelTitle = null
            viewModelDescription = null
            viewModelContinueText = null
            otherBgDrawable = null
            popularBgDrawable = null
        }
        val changedFlags = dirtyFlags and 0x7L
        val popularInfoVisibility: Int
        if (changedFlags != 0L) {
            // Popular plan info needs both the switch on and successful SKU details; for example,
            // checked while still loading leaves it GONE.
            if (!viewModelIsSuccess) {
                checked = false
            }
            if (changedFlags != 0L) {
                dirtyFlags = dirtyFlags or if (checked) 0x10L else 0x8L
            }
            popularInfoVisibility = if (!checked) View.GONE else View.VISIBLE
        } else {
            popularInfoVisibility = 0
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // The purchase button accepts clicks only after SKU details loaded successfully,
            // though its visibility follows the cover rule.
            this.buttonPurchase.isClickable = viewModelIsSubscriptionLoaded
            this.buttonPurchase.visibility = viewModelCoverVisibility
            this.layoutPackageWithoutTrial.visibility = viewModelOtherVisibility
            this.layoutPackageWithTrial.visibility = viewModelPopularVisibility
            this.progressBar.visibility = viewModelProgressVisibility
            progressBar.indeterminateTintList = ColorStateList.valueOf(viewModelProgressColor)
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle)
            TextViewBindingAdapter.setText(this.priceText, viewModelPopularPriceText)
            TextViewBindingAdapter.setText(this.trialText, viewModelTrialText)
            this.trialText.visibility = viewModelTrialVisibility
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription)
            TextViewBindingAdapter.setText(this.otherPriceText, viewModelOtherPriceText)
            // The continue text shares the cover visibility and the close button shares the error
            // visibility, so one replaces the other.
            this.continueButtonText.visibility = viewModelCoverVisibility
            TextViewBindingAdapter.setText(this.errorMessageText, viewModelErrorText)
            this.errorMessageText.visibility = viewModelErrorVisibility
            this.buttonClose.visibility = viewModelErrorVisibility
        }
        // One-time setup on a full refresh: rounded corners, progress tint, and the switch
        // listener that feeds rebindCallback.
        if ((dirtyFlags and 0x4L) != 0L) {
            val view = this.buttonPurchase
            val dimension = view.resources.getDimension(R.dimen.feedTopImageRadius)
            val builder = ShapeAppearanceModel.Builder(view.shapeAppearanceModel)
            builder.setAllCornerSizes(dimension)
            view.shapeAppearanceModel = builder.build()
            loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(loadingProgressBar.context.getColor(R.color.white))
            // The checked-change listener is left null; only the attribute-changed callback is
            // installed.
            CompoundButtonBindingAdapter.setListeners(switchFreeTrial, null, rebindCallback)
        }
        // Borders are written only when computed, since bit 0x6 guards both the computation and
        // this write.
        if ((dirtyFlags and 0x6L) != 0L) {
            this.layoutPackageWithoutTrial.setBackground(otherBgDrawable)
            this.layoutPackageWithTrial.setBackground(popularBgDrawable)
        }
        // Runs on any change because both values depend on the switch as well as the view state.
        if ((dirtyFlags and 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.continueButtonText, viewModelContinueText)
            this.popularPlanInfoText.visibility = popularInfoVisibility
        }
    }

    companion object {
        /**
         * Maps view ids to fixed slots 14 to 30 of the bindings array; the constructor reads slots
         * 20 and 25 to 30 from here, so changing an index means changing the matching cast.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.barrier, 14)
            put(R.id.guidelineStart, 15)
            put(R.id.guidelineEnd, 16)
            put(R.id.barrier_header, 17)
            put(R.id.imageViewProHeader, 18)
            put(R.id.view_header_bottom, 19)
            put(R.id.button_cancel, 20)
            put(R.id.guidelineGradientTop, 21)
            put(R.id.tvArtisanPro, 22)
            put(R.id.tvAccessToAllFeatures, 23)
            put(R.id.textViewCancelAnyTime, 24)
            put(R.id.textViewTermsOfUseLink, 25)
            put(R.id.textViewPrivacyPolicy, 26)
            put(R.id.textViewRestoreSubscription, 27)
            put(R.id.tmpPopularSubscriptionRadioButton, 28)
            put(R.id.loadingContainer, 29)
            put(R.id.button_close, 30)
        }
    }

    /**
     * Public entry point: lets mapBindings walk the root into a 31-slot array and passes it to the
     * private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds))
}
