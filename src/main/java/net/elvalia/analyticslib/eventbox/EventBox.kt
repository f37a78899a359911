/*
 * Runs the analytics pipeline as one process-wide object. initialize builds the data sources,
 * reporters, tool handlers, interceptors and optional push-token syncer from the config. It
 * bundles them into an EventSender and publishes that sender in started only after the session has
 * begun. Every public call launches on the long-lived scope, or suspends, until the first non-null
 * sender appears, so calls made before or during initialize are held and then run against the new
 * sender. Calling initialize again cancels the previous session scope and clears the sender before
 * anything new is built.
 */
package net.elvalia.analyticslib.eventbox

import android.content.Context
import checker.AmplitudeChecker
import checker.MixPanelChecker
import eventpolicy.RequestChecker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.ErrorReporter
import net.elvalia.analyticslib.eventbox.internal.interceptor.DefaultEventBoxInterceptor
import net.elvalia.analyticslib.eventbox.internal.interceptor.InterceptorExecutor
import net.elvalia.analyticslib.eventbox.internal.interceptor.UserPropertiesInterceptor
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenFireStoreSenderAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenPreferences
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenSyncer
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporterExecutor
import net.elvalia.analyticslib.eventbox.internal.reporter.amplitude.AmplitudeEventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.amplitude.AmplitudeEventReporterAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.reporter.firebase.FirebaseEventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.firebase.FirebaseEventReporterAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel.MixPanelEventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel.MixPanelEventReporterAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel.TAG
import net.elvalia.analyticslib.eventbox.internal.session.SessionDataSource
import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction
import net.elvalia.analyticslib.eventbox.internal.tools.ToolActionExecutor
import net.elvalia.analyticslib.eventbox.internal.tools.ToolActionHandler
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsInstanceProvider
import net.elvalia.analyticslib.eventbox.internal.tools.amplitude.AmplitudeToolAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.tools.amplitude.AmplitudeToolActionHandler
import net.elvalia.analyticslib.eventbox.internal.tools.firebase.FirebaseToolAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.tools.firebase.FirebaseToolActionHandler
import net.elvalia.analyticslib.eventbox.internal.user.DefaultUserPropertiesProvider
import net.elvalia.analyticslib.eventbox.internal.user.UserDataSource
import net.elvalia.analyticslib.eventbox.internal.user.UserIDGenerator
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyData
import net.elvalia.analyticslib.eventbox.EventBoxConfig.Reporting.Reporter
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The app's event hub. [initialize] starts a session and the reporters of the config; every event
 * sent (also before that) passes the interceptors (session count and id, user properties) and then
 * goes to each reporter whose acceptance policy allows it. The user id and user properties are kept
 * in DataStore and handed to the analytics tools.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object EventBox {

    /**
     * Shared by both scopes. An uncaught failure in any launched coroutine goes to
     * ErrorReporter.report, and SupervisorJob keeps that failure from cancelling sibling
     * coroutines.
     */
    private val errorHandler = CoroutineExceptionHandler { _, error -> ErrorReporter.report(error) }

    /**
     * Used by the public calls. This scope is never cancelled, including on reinitialize, so a
     * pending send survives a re-init and goes to the next published sender.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + errorHandler)

    /**
     * null while no session is running. Every filterNotNull().first() waiter resumes as soon as a
     * sender is set here.
     */
    private val started = MutableStateFlow<EventSender?>(null)

    /**
     * Owns the data sources and the startup coroutine of the latest initialize; it is replaced on
     * each call.
     */
    private var sessionScope: CoroutineScope? = null

    /**
     * The analytics SDK instances of the last [initialize].
     */
    lateinit var tools: ToolsInstanceProvider
        /**
         * Set only by initialize. Reading it before the first initialize throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * The running sender; throws until [initialize] has finished starting the session.
     */
    val eventSender: EventSender
        get() = started.value ?: error("EventBox is not initialized. Call EventBox.initialize() first.")

    /**
     * Returns at once; the session start and the sender's publication happen later, in the
     * coroutine launched at the end.
     */
    fun initialize(context: Context, config: EventBoxConfig) {
        // Long-lived objects keep the application context rather than an Activity; the passed
        // context is used only when that is null.
        val appContext = context.applicationContext ?: context
        // Stops the previous session's data-source work and startup coroutine before the new ones
        // are created.
        sessionScope?.cancel()
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + errorHandler)
        sessionScope = newScope
        // From here until the new sender is published, eventSender throws and every queued call
        // waits for the new sender, not the old one.
        started.value = null

        val sessionDataSource = SessionDataSource(appContext, newScope)
        val userDataSource = UserDataSource(appContext, newScope, UserIDGenerator())
        // Built synchronously, so EventBox.tools is usable as soon as initialize returns, even
        // before the session has started.
        val tools = ToolsInstanceProvider(appContext, config.reporting.reporters)
        this.tools = tools
        val reporters = CopyOnWriteArrayList<EventReporter>()
        val toolHandlers = ArrayList<ToolActionHandler>()
        // Adds one reporter per config entry, in config order. Two Firebase entries give two
        // FirebaseEventReporters, yet both use the single Firebase instance that
        // ToolsInstanceProvider builds from the first entry.
        config.reporting.reporters.forEach { reporter ->
            when (reporter) {
                is Reporter.Firebase -> {
                    // The event conditions are copied into a new list, so the policy does not
                    // share the config's list.
                    reporters += FirebaseEventReporter(
                        tools,
                        FirebaseEventReporterAcceptancePolicy(
                            RequestChecker(),
                            reporter.setupConditions,
                            ArrayList(reporter.eventConditions)
                        )
                    )
                    // Tool actions such as SetUserId and SetUserProperties reach Firebase only
                    // through this handler, gated by the same setup conditions.
                    toolHandlers += FirebaseToolActionHandler(tools, FirebaseToolAcceptancePolicy(reporter.setupConditions))
                }
                is Reporter.Amplitude -> {
                    reporters += AmplitudeEventReporter(
                        tools,
                        AmplitudeEventReporterAcceptancePolicy(
                            AmplitudeChecker(ErrorReporter()),
                            reporter.setupConditions,
                            ArrayList(reporter.eventConditions)
                        )
                    )
                    toolHandlers += AmplitudeToolActionHandler(tools, AmplitudeToolAcceptancePolicy(reporter.setupConditions))
                }
                is Reporter.MixPanel -> {
                    // MixPanel gets a reporter but no tool handler, so user id and user property
                    // updates from EventBox do not reach MixPanel.
                    reporters += MixPanelEventReporter(
                        tools,
                        MixPanelEventReporterAcceptancePolicy(MixPanelChecker(TAG), reporter.setupChecks, reporter.eventConditions)
                    )
                }
            }
        }
        // The session interceptor and the user-properties interceptor come first in the list; the
        // config's own interceptors follow them.
        val interceptors = listOf(
            DefaultEventBoxInterceptor(sessionDataSource),
            UserPropertiesInterceptor(userDataSource, listOf(DefaultUserPropertiesProvider(userDataSource)))
        ) + config.interceptors
        // Without a pushToken config this is null, and syncPushToken then does nothing.
        val pushTokenSyncer = config.pushToken?.let {
            // The acceptance policy and the syncer receive this same preferences instance.
            val preferences = PushTokenPreferences(appContext)
            PushTokenSyncer(
                PushTokenFireStoreSenderAcceptancePolicy(preferences, it.config),
                it.dataSource,
                preferences,
                userDataSource,
                it.tokenProvider,
                null
            )
        }
        // Built before the session starts, but it is published only after startSession returns.
        val sender = EventSender(
            sessionDataSource,
            userDataSource,
            InterceptorExecutor(interceptors),
            EventReporterExecutor(reporters),
            ToolActionExecutor(toolHandlers),
            pushTokenSyncer,
            tools
        )

        // The startup order is: start the session, publish the sender, give the tools the user id
        // and the properties, send the first-open event, then sync the push token.
        newScope.launch {
            // Runs before publishing, so no queued event is dispatched before the session has
            // started.
            sessionDataSource.startSession()
            // Releases every coroutine waiting in send, setUserId, setUserProperties and the
            // flows.
            started.value = sender
            // Takes only the first stored user id emitted, enough to seed the tools once.
            val userId = userDataSource.getUserID().first()
            sender.toolActionExecutor.execute(ToolAction.SetUserId(userId))
            sender.toolActionExecutor.execute(ToolAction.SetUserProperties(UserPropertyData(userDataSource.getUserProperties())))
            // The callback dispatches directly rather than through send. The first-open data's
            // eventData becomes the event properties and its payload becomes the user properties.
            sessionDataSource.sendMyFirstOpenEvent { data ->
                sender.dispatch(Event(data.eventName, data.eventData, data.payload))
            }
            // Runs after the user id is in place and goes through the sender's mutex.
            sender.syncPushToken()
        }
    }

    /**
     * Fire-and-forget. Each call gets its own coroutine on Dispatchers.IO, so two sends are not
     * guaranteed to be reported in the order they were called.
     */
    fun send(event: Event) {
        scope.launch {
            started.filterNotNull().first().dispatch(event)
        }
    }

    fun track(event: Event) = send(event)

    /**
     * linkedMapOf keeps the order of the pairs, and a repeated key keeps its last value: ("a" to
     * 1, "a" to 2) gives {a=2}. No user properties are passed; the user-properties interceptor
     * adds the stored ones.
     */
    fun sendToDefault(name: String, vararg params: Pair<String, Any?>) =
        send(Event(name, linkedMapOf(*params), emptyMap()))

    /**
     * flatMapLatest switches to the new sender's user id stream after a reinitialize.
     */
    fun getUserId(): Flow<String> = started.filterNotNull().flatMapLatest { it.userDataSource.getUserID() }

    /**
     * Follows the current sender's session count the same way getUserId follows its user id.
     */
    fun getSessionCount(): Flow<Long> =
        started.filterNotNull().flatMapLatest { it.sessionDataSource.getSessionCount() }

    /**
     * Stores the id first, then pushes it to the tools. It does not start a push-token sync.
     */
    fun setUserId(userId: String) {
        scope.launch {
            val sender = started.filterNotNull().first()
            sender.userDataSource.setUserID(userId)
            sender.toolActionExecutor.execute(ToolAction.SetUserId(userId))
        }
    }

    /**
     * The tools receive only the given map, not a merge with properties stored earlier.
     */
    fun setUserProperties(properties: Map<String, Any?>) {
        scope.launch {
            val sender = started.filterNotNull().first()
            sender.userDataSource.setUserProperties(properties)
            sender.toolActionExecutor.execute(ToolAction.SetUserProperties(UserPropertyData(properties)))
        }
    }

    /**
     * Sends the push token to Firestore when it or the user changed or the interval passed.
     */
    suspend fun syncPushToken() {
        // Suspends the caller until a sender exists, then waits its turn on that sender's mutex.
        started.filterNotNull().first().syncPushToken()
    }

    /**
     * Its constructor is internal, so only the library code builds it; EventBox creates one per
     * initialize.
     */
    class EventSender internal constructor(
        internal val sessionDataSource: SessionDataSource,
        internal val userDataSource: UserDataSource,
        private val interceptorExecutor: InterceptorExecutor,
        private val reporterExecutor: EventReporterExecutor,
        internal val toolActionExecutor: ToolActionExecutor,
        internal val pushTokenSyncer: PushTokenSyncer?,
        internal val tools: ToolsInstanceProvider
    ) {
        /**
         * Each sender has its own mutex, so a sync on an old sender and one on a newer sender are
         * not serialized against each other.
         */
        private val pushTokenMutex = Mutex()

        /**
         * One sync at a time, so a token is not sent twice before it is recorded.
         */
        internal suspend fun syncPushToken() {
            pushTokenMutex.withLock { pushTokenSyncer?.sync() }
        }

        internal suspend fun dispatch(event: Event) {
            // Interceptors run first, and reporters receive the event they return.
            reporterExecutor.report(interceptorExecutor.execute(event))
        }
    }
}
