/*
 * Runs a remote health check and maps every outcome to a HealthCheckResult. Thrown exceptions
 * become Failure, successful responses become Success, and other responses become HttpError with
 * the raw status code.
 */
package com.elvalia.payboxlib.healthcheck.datasource

import healthcheck.HealthCheckAPI

internal class HealthCheckRemoteDataSource(
    private val healthCheckAPI: HealthCheckAPI
) {

    suspend fun healthCheck(): HealthCheckResult {
        // Returning from the catch skips response handling when the call itself throws.
        val response = try {
            healthCheckAPI.healthCheck()
        } catch (exception: Exception) {
            return HealthCheckResult.Failure(exception)
        }

        return try {
            if (response.isSuccessful) {
                HealthCheckResult.Success
            } else {
                val raw = response.raw()
                HealthCheckResult.HttpError(
                    raw.code,
                    IllegalStateException(response.message() ?: "Empty error message.")
                )
            }
        } catch (exception: java.lang.Exception) {
            HealthCheckResult.Failure(exception)
        }
    }

}
