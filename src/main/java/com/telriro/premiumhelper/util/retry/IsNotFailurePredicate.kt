/*
 * Returns true for any OperationResult other than its Failure variant.
 */
package com.telriro.premiumhelper.util.retry

import com.telriro.premiumhelper.util.OperationResult

class IsNotFailurePredicate : (OperationResult<*>) -> Boolean {
    override fun invoke(result: OperationResult<*>): Boolean {
        return result !is OperationResult.Failure
    }
}
