/*
 * Health check outcome, either no error or a server error whose code and cause may each be null.
 */
package app.health

sealed class HealthCheckResult {

    object NoError : HealthCheckResult()

    data class ServerError(
        val responseCode: Int?,
        val throwable: Throwable?
    ) : HealthCheckResult()

}
