/*
 * AppState: app-wide state that AboutPopup reads. `active` also shows the high-resolution warning
 * for 1080p; nothing in the build sets it yet, so it stays false.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object AppState {
    @JvmField
    val active = AtomicBoolean(false)
}
