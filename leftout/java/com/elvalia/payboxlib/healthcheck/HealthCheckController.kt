/*
 * Keeps a health state flow that starts as Idle, and launches a first check in the given scope on
 * construction. Each check cancels and waits for the previous check job, then launches a new job
 * that sets the state to Checking.
 */
package com.elvalia.payboxlib.healthcheck

import fi.HealthCheckRemoteDataSource
import libraries.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class HealthCheckController(
    private val healthCheckRemoteDataSource: HealthCheckRemoteDataSource,
    private val coroutineScope: CoroutineScope,
    private val config: ErrorHandler?
) {

    private val _healthState: MutableStateFlow<HealthCheckStatus> = MutableStateFlow(
        HealthCheckStatus.Idle
    )

    /**
     * Latest launched check job, which healthCheckInternally cancels and replaces.
     */
    private var healthCheckJob: Job? = null

    init {
        // Runs asynchronously, so construction returns before the state becomes Checking.
        coroutineScope.launch {
            healthCheckInternally()
        }
        coroutineScope.launch {
            _healthState.collect { }
        }
    }

    internal suspend fun healthCheckInternally() {
        // Only one health check runs at a time; a running one is cancelled first.
        healthCheckJob?.cancelAndJoin()
        healthCheckJob = coroutineScope.launch {
            _healthState.value = HealthCheckStatus.Checking
        }
    }
}
