/*
 * Unit tests for withRetry and ExponentialBackoff. The block is retried after each Failure or
 * thrown exception and stops at the first Success. After 10 attempts without success it returns
 * the last Failure. The backoff delay doubles per attempt up to maxDelay.
 */
package com.telriro.premiumhelper.util.retry

import com.telriro.premiumhelper.util.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class RetryUtilsTest {

    @Test
    fun withRetry_retriesFailuresUntilSuccess_andStopsAtFirstSuccess() {
        var calls = 0
        val result = runBlocking {
            withRetry {
                calls++
                if (calls < 3) OperationResult.Failure("not yet") else OperationResult.Success("done")
            }
        }
        assertTrue(result is OperationResult.Success)
        // Two failures and then a success make three calls.
        assertEquals(3, calls)

        calls = 0
        runBlocking { withRetry { calls++; OperationResult.Success(1) } }
        assertEquals(1, calls)
    }

    @Test
    fun withRetry_retriesExceptions_andGivesUpAfterTenAttempts() {
        var calls = 0
        val result = runBlocking {
            withRetry {
                calls++
                if (calls == 1) throw IOException("network") else OperationResult.Success(calls)
            }
        }
        // The thrown IOException counts as one attempt, and the second attempt succeeds.
        assertEquals(2, calls)
        assertEquals(2, (result as OperationResult.Success).value)

        calls = 0
        val last = runBlocking { withRetry { calls++; OperationResult.Failure("never") } }
        // The block never succeeds, so the retries stop after exactly 10 attempts.
        assertEquals(10, calls)
        assertTrue(last is OperationResult.Failure)
    }

    @Test
    fun exponentialBackoff_doublesUpToTheMaximum() {
        val backoff = ExponentialBackoff(initialDelay = 100, maxDelay = 500)
        // 100, then 200, then 400; the next doubling to 800 is capped at 500, and so is 1600.
        assertEquals(listOf(100L, 200L, 400L, 500L, 500L), (1..5).map { backoff.nextDelay(it) })
    }
}
