/*
 * Contract for a DRM session: its UUID, whether it is open, acquire and release calls paired with
 * an event dispatcher, its current state and error, and its crypto configuration.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.UUID;

public interface DrmSessionApi {

   UUID getUuid();

   boolean isOpen();

   void acquire(DrmSessionEventListener.EventDispatcher dispatcher);

   void release(DrmSessionEventListener.EventDispatcher dispatcher);

   int getState();

   boolean requiresSecureDecoder(String mimeType);

   DrmSession.DrmSessionException getError();

   CryptoConfig getCryptoConfig();
}
