package injection

/**
 * An activity that keeps its own [ActivityComponent] for its screens.
 */
interface ActivityComponentOwner {
    val activityComponent: ActivityComponent
}
