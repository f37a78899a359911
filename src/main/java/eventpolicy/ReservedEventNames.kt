/*
 * Names that analytics events and parameters must not use, and prefixes they must not start with,
 * for checking names against what Firebase Analytics reserves.
 */
package eventpolicy

/**
 * Event and parameter names and prefixes that Firebase Analytics reserves.
 */
object ReservedEventNames {

    /**
     * Exact names, matched only when the whole string is equal.
     */
    val keys: Set<String> = setOf(
        "ad_activeview", "ad_click", "ad_exposure", "ad_impression", "ad_query", "ad_reward",
        "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove",
        "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
        "app_store_subscription_renew", "app_uninstall", "app_update", "app_upgrade",
        "dynamic_link_app_open", "dynamic_link_app_update", "dynamic_link_first_open", "error",
        "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
        "notification_foreground", "notification_open", "notification_receive", "os_update",
        "session_start", "session_start_with_rollout", "user_engagement"
    )

    private val prefixes = listOf("firebase_", "google_", "ga_")

    /**
     * Case-sensitive startsWith: "firebase_open" is reserved, while "Firebase_open" and
     * "my_firebase_x" are not.
     */
    fun isReservedPrefix(name: String): Boolean = prefixes.any { name.startsWith(it) }
}
