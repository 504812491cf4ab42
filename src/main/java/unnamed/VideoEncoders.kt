/*
 * VideoEncoders: the device's video encoders, as AboutPopup and the recorder ask about them: the
 * MIME type that the camera records in (H.264) unless the settings pick another, the encoder for a
 * type (its capabilities bound the resolutions that AboutPopup offers), and whether a second codec
 * (HEVC) can be chosen.
 */
package unnamed

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.preference.PreferenceManager

object VideoEncoders {

    const val MIME = MediaFormat.MIMETYPE_VIDEO_AVC

    /** The first encoder of the device for the type, or null when it has none. */
    @JvmStatic
    fun find(mime: String): MediaCodecInfo? =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.firstOrNull { info ->
            info.isEncoder && info.supportedTypes.any { it.equals(mime, ignoreCase = true) }
        }

    /** The codec preference is offered only where the device also encodes HEVC. */
    @JvmStatic
    fun codecChoiceEnabled(): Boolean = find(MediaFormat.MIMETYPE_VIDEO_HEVC) != null

    /**
     * The MIME type that the camera records in: the codec picked in AboutPopup (video_codec) where
     * that row is offered and the device has its encoder, else H.264.
     */
    @JvmStatic
    fun recorded(context: Context): String {
        val picked = PreferenceManager.getDefaultSharedPreferences(context).getString("video_codec", MIME) ?: MIME
        return if (codecChoiceEnabled() && find(picked) != null) picked else MIME
    }
}
