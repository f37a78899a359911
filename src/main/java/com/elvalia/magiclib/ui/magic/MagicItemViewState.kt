/*
 * Holds one list entry's item, its deep-link flag and its selection, and decides whether the item
 * is locked behind pro.
 */
package com.elvalia.magiclib.ui.magic

import android.content.Context
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import billing.PurchaseChecker

/**
 * View state model of a single magic item in the list.
 */
class MagicItemViewState(
    val magicItem: MagicItem,
    val isAlsoOpenWithDeepLink: Boolean
) : BaseMagicItemViewState(
    isSelected = false,
    magicId = magicItem.styleId
) {

    override var isSelected: Boolean = false

    /**
     * The item is unlocked when it was opened by deep link or when PurchaseChecker reports a
     * purchase. Otherwise it is locked only if magicItem.pro is exactly true, so a null pro counts
     * as unlocked.
     */
    override fun isProLocked(context: Context): Boolean {
        if (isAlsoOpenWithDeepLink) {
            return false
        }

        if (PurchaseChecker.isPurchased(context)) {
            return false
        }

        return magicItem.pro == true
    }

    /**
     * Equality and hashCode both cover magicItem, isAlsoOpenWithDeepLink and isSelected, so two
     * states for the same item differ once one of them is selected.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicItemViewState) return false

        if (magicItem != other.magicItem) return false
        if (isAlsoOpenWithDeepLink != other.isAlsoOpenWithDeepLink) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = magicItem.hashCode()
        result = 31 * result + isAlsoOpenWithDeepLink.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "MagicItemViewState(magicItem=$magicItem, isAlsoOpenWithDeepLink=$isAlsoOpenWithDeepLink, isSelected=$isSelected)"
    }
}
