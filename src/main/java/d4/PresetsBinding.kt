/*
 * PresetsBinding: the views of the presets popup's layout (res/layout/presetslayout) that its code
 * uses, in the layout's order. The layout's root is also the rotate container.
 */
package d4

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pelnemex.super16.widget.blurbehind.BlurredConstraintLayout

class PresetsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val blurWaiter: BlurredConstraintLayout,
    @JvmField val btnCloseChooser: ImageView,
    @JvmField val btnPresets: TextView,
    @JvmField val btnPublish: ConstraintLayout,
    @JvmField val btnStore: ConstraintLayout,
    @JvmField val divider: View,
    @JvmField val presetsRecycle: RecyclerView,
    @JvmField val presetsRotateContainer: ConstraintLayout,
    @JvmField val presetsRotateContainerInner: ConstraintLayout,
    @JvmField val tvChooseLabel: TextView,
    @JvmField val tvContextLabel: TextView,
    @JvmField val tvContextLabel2: TextView,
    @JvmField val tvInitialLoading: TextView,
    @JvmField val tvMessage: TextView,
    @JvmField val tvPublishLabel: TextView,
    @JvmField val tvStoreLabel: TextView
)
