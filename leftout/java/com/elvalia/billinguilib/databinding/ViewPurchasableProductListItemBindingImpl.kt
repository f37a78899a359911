/*
 * Binds one purchasable product row. The view model's selection state, product type and SKU decide
 * the row and circle backgrounds, the title, subtitle and per-month price texts, and the discount
 * badge. setViewModel stores the item, sets dirty bit 1 and requests a rebind. executeBindings
 * later takes and clears the dirty bits under a lock and, if bit 1 or 2 was set, recomputes every
 * value and writes it to the views. Subscription periods are recognised by comparing the item's
 * SKU with the product ids of the first weekly, monthly and yearly entries in the billing
 * manager's subscription details.
 */
package com.elvalia.billinguilib.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.gms.internal.ads.f9_2
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.ProductType
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.billinguilib.R
import purchasableitem.PurchasableProductItem

/**
 * The slot order is fixed: slots 1 and 6 go to the base class as circleView and discountText, and
 * slots 0 and 2 to 5 are read in init.
 */
class ViewPurchasableProductListItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : ViewPurchasableProductListItemBinding(bindingComponent, root, bindings[1] as View, bindings[6] as AppCompatTextView) {

    /**
     * Passes the result of ViewDataBinding.i(root, 7, null) as the bindings array, whose slots 0
     * to 6 the primary constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.i(root, 7, null)
    )

    /**
     * Bit 1 marks a changed view model and bit 2 the initial pass, and executeBindings acts when
     * either is set (mask 3). Reads and writes happen inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val rootLayout: RelativeLayout
    val titleText: AppCompatTextView
    val subtitleText: AppCompatTextView
    val priceText: AppCompatTextView

    val discountBadge: View

    /**
     * Each bound view's tag is cleared, and root is tagged with this binding under the dataBinding
     * id.
     */
    init {
        circleView.setTag(null)
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        titleText = bindings[2] as AppCompatTextView
        titleText.setTag(null)
        subtitleText = bindings[3] as AppCompatTextView
        subtitleText.setTag(null)
        priceText = bindings[4] as AppCompatTextView
        priceText.setTag(null)
        discountBadge = bindings[5] as View
        discountBadge.setTag(null)
        discountText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Setting bit 2 before requestRebind makes the first executeBindings write values even
        // while viewModel is still null.
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setViewModel(viewModel: PurchasableProductItem?) {
        this.viewModel = viewModel
        // The bit is ORed in, so a pending initial pass (bit 2) is kept.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        a()
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are read and cleared in one locked step. A setViewModel that runs after this step
        // sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = viewModel
        val viewModelDirty = dirtyFlags and 3L
        val itemBackground: Drawable?
        val productName: String?
        val productPrice: String?
        val badgeVisibility: Int
        val badgeText: String?
        val circleDrawable: Drawable?
        val monthlyPrice: String?
        val monthlyPriceVisibility: Int
        // With no view model, the else branch yields null texts and drawables and visibility 0,
        // which is View.VISIBLE. This clears the views but leaves the badge and price text shown.
        if (viewModelDirty != 0L && item != null) {
            val backgroundContext = root.context
            // Unselected rows get a null background, which removes an earlier selected drawable.
            itemBackground = if (item.purchasableProductItem.isSelected) {
                ContextCompat.getDrawable(backgroundContext, R.drawable.background_product_selected)
            } else {
                null
            }

            // Product name: subscriptions are named by their period
            val nameContext = root.context
            // A missing weekly, monthly or yearly entry gives a null id, and firstOrNull takes the
            // first entry when a type repeats.
            val nameSubscriptions = BillingManager.getInstance(nameContext.applicationContext).subscriptionDetails
            val nameWeeklyId = nameSubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.WEEKLY }?.productId
            val nameMonthlyId = nameSubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.MONTHLY }?.productId
            val nameYearlyId = nameSubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.YEARLY }?.productId
            val nameProduct = item.purchasableProductItem
            // A SKU equal to the monthly id yields single_month formatted with "1", and the yearly
            // id yields multi_months with "12". In-app products and unmatched SKUs show the SKU
            // title.
            productName = when (nameProduct.productType) {
                ProductType.IN_APP -> nameProduct.skuDetail.title
                ProductType.SUBSCRIPTION -> {
                    val sku = nameProduct.skuDetail.sku
                    if (sku == nameWeeklyId) {
                        nameContext.getString(R.string.one_week)
                    } else if (sku == nameMonthlyId) {
                        nameContext.getString(R.string.single_month, String.format("%d", 1))
                    } else if (sku == nameYearlyId) {
                        nameContext.getString(R.string.multi_months, String.format("%d", 12))
                    } else {
                        nameProduct.skuDetail.title
                    }
                }
            }

            val priceContext = root.context
            val priceSubscriptions = BillingManager.getInstance(priceContext.applicationContext).subscriptionDetails
            val priceWeeklyId = priceSubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.WEEKLY }?.productId
            val priceMonthlyId = priceSubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.MONTHLY }?.productId
            val priceYearlyId = priceSubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.YEARLY }?.productId
            val priceProduct = item.purchasableProductItem
            // Monthly and yearly subscriptions show the full price in units before formatPrice, so
            // 4,990,000 micros becomes 4.99. In-app products and unmatched SKUs fall back to the
            // title, and the weekly SKU to the one_week string.
            productPrice = when (priceProduct.productType) {
                ProductType.IN_APP -> priceProduct.skuDetail.title
                ProductType.SUBSCRIPTION -> {
                    val sku = priceProduct.skuDetail.sku
                    if (sku == priceWeeklyId) {
                        priceContext.getString(R.string.one_week)
                    } else if (sku == priceMonthlyId) {
                        item.formatPrice(priceProduct.skuDetail.priceAmountMicros / 1E06)
                    } else if (sku == priceYearlyId) {
                        item.formatPrice(priceProduct.skuDetail.priceAmountMicros / 1E06)
                    } else {
                        priceProduct.skuDetail.title
                    }
                }
            }

            val badgeContext = root.context
            // An empty badge text hides the badge with GONE, so it takes no space.
            badgeVisibility = if (item.getBadgeText(badgeContext).isEmpty()) View.GONE else View.VISIBLE
            badgeText = item.getBadgeText(root.context)

            val circleContext = root.context
            circleDrawable = if (item.purchasableProductItem.isSelected) {
                ContextCompat.getDrawable(circleContext, R.drawable.circle_selected)
            } else {
                ContextCompat.getDrawable(circleContext, R.drawable.circle_unselected)
            }

            // Price per month: weekly price times four, yearly price divided by twelve
            val monthlyContext = root.context
            val monthlySubscriptions = BillingManager.getInstance(monthlyContext.applicationContext).subscriptionDetails
            val monthlyWeeklyId = monthlySubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.WEEKLY }?.productId
            val monthlyMonthlyId = monthlySubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.MONTHLY }?.productId
            val monthlyYearlyId = monthlySubscriptions.firstOrNull { it.subscriptionType == SubscriptionType.YEARLY }?.productId
            val monthlyProduct = item.purchasableProductItem
            val monthlySku = monthlyProduct.skuDetail.sku
            // Weekly: 1,990,000 micros × 4 = 7,960,000, giving 7.96. Yearly: 29,990,000 / 12 is
            // Long division to 2,499,166 before the Double division, giving 2.499166. The
            // formatted price and the price_per_month string are passed to f9_2.a.
            monthlyPrice = if (monthlySku == monthlyWeeklyId) {
                f9_2.a(item.formatPrice(monthlyProduct.skuDetail.priceAmountMicros * 4 / 1E06), monthlyContext.getString(R.string.price_per_month))
            } else if (monthlySku == monthlyMonthlyId) {
                f9_2.a(item.formatPrice(monthlyProduct.skuDetail.priceAmountMicros / 1E06), monthlyContext.getString(R.string.price_per_month))
            } else if (monthlySku == monthlyYearlyId) {
                f9_2.a(item.formatPrice(monthlyProduct.skuDetail.priceAmountMicros / 12 / 1E06), monthlyContext.getString(R.string.price_per_month))
            } else {
                monthlyProduct.skuDetail.title
            }

            // The price per month is only shown for the yearly subscription
            val visibilityContext = root.context
            val visibilityYearlyId = BillingManager.getInstance(visibilityContext.applicationContext).subscriptionDetails
                .firstOrNull { it.subscriptionType == SubscriptionType.YEARLY }?.productId
            // Only the yearly SKU shows priceText. For other products monthlyPrice is still
            // computed and set, but the text stays hidden.
            monthlyPriceVisibility = if (item.purchasableProductItem.skuDetail.sku == visibilityYearlyId) View.VISIBLE else View.GONE
        } else {
            monthlyPrice = null
            monthlyPriceVisibility = 0
            circleDrawable = null
            itemBackground = null
            productName = null
            badgeVisibility = 0
            productPrice = null
            badgeText = null
        }
        // A pass with neither bit 1 nor bit 2 set leaves every view unchanged.
        if (viewModelDirty != 0L) {
            circleView.background = circleDrawable
            rootLayout.background = itemBackground
            TextViewBindingAdapter.setText(titleText, productName)
            TextViewBindingAdapter.setText(subtitleText, productPrice)
            TextViewBindingAdapter.setText(priceText, monthlyPrice)
            priceText.setVisibility(monthlyPriceVisibility)
            discountBadge.setVisibility(badgeVisibility)
            TextViewBindingAdapter.setText(discountText, badgeText)
        }
    }

    /**
     * Returns true while any dirty bit is set, from init or setViewModel until the next
     * executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
}
