/*
 * SlideHost: an Int setting that a CustomSlidr edits (CaptureConfig.fpsSetting is one): the slider
 * reads it once when it is set up and writes it on every move. The owner implements it and acts on
 * set().
 */
package unnamed

interface SlideHost {
    fun get(): Int

    fun set(value: Int)
}
