/*
 * One shared tracker holds a session whose start and finish times give the load time;
 * finishLoading stamps the finish.
 */
package tracking

/**
 * Times how long a paywall takes to load its offers.
 */
class PerformanceTracker private constructor() {

    class Session {
        @Volatile var startTime: Long = 0L
        @Volatile var finishTime: Long = 0L
        @Volatile var isRepeatedLoad: Boolean = false
        @Volatile var screenName: String? = null

        /**
         * Clamped at zero when finish precedes start: start 500 and finish 0 give 0, not -500.
         */
        val loadTime: Long get() = if (finishTime >= startTime) finishTime - startTime else 0L
    }

    var session: Session? = Session()

    fun finishLoading() {
        session?.finishTime = System.currentTimeMillis()
    }

    companion object {
        private val instance = PerformanceTracker()

        @JvmStatic
        fun getInstance(): PerformanceTracker = instance
    }
}
