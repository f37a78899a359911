/*
 * Exception whose message is the given server error text.
 */
package com.elvalia.payboxlib.healthcheck

internal class HealthCheckServerException(private val serverErrorMessage: String) : Exception(serverErrorMessage)
