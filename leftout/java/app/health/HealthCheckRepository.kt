package app.health

import healthcheck.HealthCheckAPI

/**
 * Holds only the API client and declares no members.
 */
class HealthCheckRepository(
    private val healthCheckAPI: HealthCheckAPI
)
