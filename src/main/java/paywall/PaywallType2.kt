/*
 * A closed paywall type hierarchy with one reminder variant whose product identifier has a
 * default.
 */
package paywall

sealed class PaywallType2 {
    data class ReminderPaywallType(
        val productId: String = "yearly39"
    ) : PaywallType2()
}
