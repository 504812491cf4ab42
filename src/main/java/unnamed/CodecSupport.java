/*
 * Abstracts a list of media codecs addressed by index, from 0 to getCodecCount() minus one,
 * together with format, codec and hardware acceleration queries.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecSupport {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean supportsFormat(String mime, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isHardwareAccelerated();

    boolean supportsCodec(
            String name, String mime, MediaCodecInfo.CodecCapabilities capabilities);
}
