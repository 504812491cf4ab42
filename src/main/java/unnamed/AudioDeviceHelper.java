/*
 * Sets the preferred output device on an AudioOutput, where a null device clears it. The setting
 * is applied at once when an AudioTrack exists; otherwise it is only stored on the output.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioDeviceHelper {
  public static void applyPreferredDevice(AudioSinkBase audioSinkBase, Object device) {
    // Either cast throws a ClassCastException if the argument is of a different type.
    AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) device;
    AudioOutput audioOutput = (AudioOutput) audioSinkBase;
    AudioDeviceHandle audioDeviceHandle;
    if (audioDeviceInfo == null) {
      audioDeviceHandle = null;
    } else {
      audioDeviceHandle = new AudioDeviceHandle(audioDeviceInfo);
    }
    audioOutput.preferredDevice = audioDeviceHandle;
    AudioTrack audioTrack = audioOutput.audioTrack;
    if (audioTrack != null) {
      AudioTrackRouting.setPreferredDevice(audioTrack, audioDeviceHandle);
    }
  }
}
