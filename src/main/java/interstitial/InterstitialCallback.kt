package interstitial

/** Marks an activity of the premium flow that takes part in the interstitial flow; it adds no members. */
interface InterstitialCallback
