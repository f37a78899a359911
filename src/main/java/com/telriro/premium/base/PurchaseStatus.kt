package com.telriro.premium.base

/** How a purchase ended: bought, or waiting for payment. */
enum class PurchaseStatus { SUCCESS, PENDING }
