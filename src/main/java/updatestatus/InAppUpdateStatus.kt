package updatestatus

import com.google.android.play.core.install.InstallState

/**
 * An in-app update's progress, as Play reports it.
 */
class InAppUpdateStatus(val installState: InstallState?)
