// Stand-in for Trendyol Medusa's TransitionAnimationType (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator.transitionanimation

enum class TransitionAnimationType {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    FADE_IN_OUT
}
