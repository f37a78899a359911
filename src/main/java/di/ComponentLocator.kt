package di

import android.app.Application
import android.content.Context
import injection.ActivityComponent
import injection.ActivityComponentOwner

/**
 * Finds the component of a context: one application component per application, and the activity's own
 * component where the activity keeps one, else a new one from the application component.
 */
object ComponentLocator {

    @Volatile
    private var application: Application? = null

    @Volatile
    private var appComponent: AppComponent? = null

    @JvmStatic
    fun appComponent(context: Context): AppComponent {
        val app = context.applicationContext as Application
        appComponent?.takeIf { application === app }?.let { return it }
        return synchronized(this) {
            appComponent?.takeIf { application === app }
                ?: DaggerAppComponent.factory().create(app).also {
                    application = app
                    appComponent = it
                }
        }
    }

    @JvmStatic
    fun activityComponent(context: Context): ActivityComponent =
        (context as? ActivityComponentOwner)?.activityComponent
            ?: appComponent(context).activityComponent()
}
