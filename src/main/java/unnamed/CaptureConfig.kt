/*
 * CaptureConfig: what the camera hands to ShutterPopup and WideTelePopup. The fps setting, and
 * either the continuous fps range of the camera (the popup shows a slider) or its fixed rates (the
 * popup shows a grid); and the device's lenses.
 */
package unnamed

class CaptureConfig(
    @JvmField val fpsSetting: SlideHost,
    private val fpsRange: IntRange?,
    private val fpsRates: List<Int>,
    @JvmField val lenses: List<LensInfo>
) {

    fun hasFpsRange(): Boolean = fpsRange != null

    fun minFps(): Int = fpsRange!!.first

    fun maxFps(): Int = fpsRange!!.last

    fun fpsList(): List<FpsOption> = fpsRates.map { FpsOption(it, fpsSetting) }

    /**
     * One fixed rate of the grid: picking it writes the rate into the fps setting.
     */
    class FpsOption(@JvmField val fps: Int, private val setting: SlideHost) {
        fun select() = setting.set(fps)
    }
}
