/*
 * Holds a HealthCheckApi passed in at construction and declares no members of its own.
 */
package app.health

import api.HealthCheckApi

class HealthCheckRepository(
    private val healthCheckAPI: HealthCheckApi
)
