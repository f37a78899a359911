/*
 * Pairs a user id and a device id, both optional and null by default.
 */
package identity

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
)
