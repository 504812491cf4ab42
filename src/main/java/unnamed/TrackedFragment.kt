/*
 * A fragment whose view callbacks, creation callback and the methods returning i32 and im3 all run
 * in native code. The Kotlin side declares only the fields that native code works with.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4

class TrackedFragment : dx() {

    @JvmField var store: ay4? = null
    @JvmField var presenter: i32? = null
    @JvmField var navigator: ae2? = null
    @JvmField var hasLaunched: Boolean = false
    @JvmField var state: Int = 0
    @JvmField var controller: p3? = null
    @JvmField var adapter: pa? = null
    @JvmField var callback: r12? = null

    /**
     * Every instance is reported to native code as soon as it is constructed, before any lifecycle
     * callback runs.
     */
    init {
        reportSignalbspXY8OhJNo(this)
    }

    override external fun W(view: View)

    override external fun X(view: View)

    external fun Y(): i32

    external fun Z(): im3

    override external fun z(savedInstanceState: Bundle?)

    companion object {
        // Always null.
        @JvmField val DEFAULT_ITEMS: Array<vf3>? = null

        // Runs once, when the class is first loaded.
        init {
            EventStore16psEHdRY1r4.reportTracebn661knqSFuOGn(55)
            recordActivityKmbOy0ZvjmCGb()
        }

        @JvmStatic
        private external fun recordActivityKmbOy0ZvjmCGb()

        @JvmStatic
        private external fun reportSignalbspXY8OhJNo(target: Any?)
    }
}
