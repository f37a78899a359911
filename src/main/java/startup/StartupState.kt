package startup

import java.util.concurrent.atomic.AtomicReference

/**
 * The startup guard's verdict, computed once per process.
 */
object StartupState {
    @JvmField
    val state = AtomicReference<Boolean?>(null)
}
