/*
 * ExportOptions: how a queued clip is rendered: the film look and frame mode that were chosen when
 * it was queued, the size and bit rate of the rendered video, and the directory it is saved in; the
 * clip editor's export adds its film burns and its trim.
 * The look is copied, so turning the knobs afterwards does not change a queued render.
 */
package unnamed;

import android.util.Size;

import com.pelnemex.super16.FrameMode;

import java.io.File;
import java.util.ArrayList;

public class ExportOptions {
    public final FrameParams look = new FrameParams();
    public final FrameMode frameMode;
    public final Size size;
    public final int bitrate;
    public final File outputDir;
    /** The film burns (BurnClip) drawn over the render, or null for none (the clip editor's export). */
    public ArrayList<BurnClip> segments;
    /** The part of the clip that is rendered, in ms of the clip; endTime 0 is the clip's end. */
    public long startTime;
    public long endTime;

    public ExportOptions(FrameParams look, FrameMode frameMode, Size size, int bitrate, File outputDir) {
        this.look.jitterLevel = look.jitterLevel;
        this.look.expFlickerLevel = look.expFlickerLevel;
        this.look.temperature = look.temperature;
        this.look.tint = look.tint;
        this.look.blur = look.blur;
        this.look.grainStrength = look.grainStrength;
        this.look.vignette = look.vignette;
        this.look.verticalScratch = look.verticalScratch;
        this.look.stainScratchIntensity = look.stainScratchIntensity;
        this.look.scratchesColor = look.scratchesColor;
        this.look.lightLeakStrength = look.lightLeakStrength;
        this.look.curveX = look.curveX.clone();
        this.look.curveY = look.curveY.clone();
        this.frameMode = frameMode;
        this.size = size;
        this.bitrate = bitrate;
        this.outputDir = outputDir;
    }
}
