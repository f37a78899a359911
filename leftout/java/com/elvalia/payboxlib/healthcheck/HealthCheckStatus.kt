package com.elvalia.payboxlib.healthcheck

sealed class HealthCheckStatus {
    /**
     * Initial status, before any health check has run.
     */
    object Idle : HealthCheckStatus()

    /**
     * Service is available.
     */
    object Healthy : HealthCheckStatus()

    /**
     * Check is in the progress and the result is not known yet.
     */
    object Checking : HealthCheckStatus()

    /**
     * Server is down.
     */
    data class ServerError(
        val code: Int?,
        val errorMessage: String?
    ) : HealthCheckStatus()
}
