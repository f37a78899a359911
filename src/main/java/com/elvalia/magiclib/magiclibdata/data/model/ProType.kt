package com.elvalia.magiclib.magiclibdata.data.model

/**
 * How a pro item is unlocked: through the paywall, or through the rewarded-ad card.
 */
enum class ProType {
    PAYWALL,
    CARD
}
