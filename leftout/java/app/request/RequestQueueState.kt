/*
 * Models the request queue as either idle or holding every queued request.
 */
package app.request

import java.util.ArrayList

sealed class RequestQueueState {
    object Idle : RequestQueueState()

    data class NewRequestAdded(val allQueuedRequests: ArrayList<RequestsQueueElement>) : RequestQueueState()
}
