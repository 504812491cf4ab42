/*
 * Abstract base joining ServiceListener with Android's ServiceConnection callbacks, adding no
 * members of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionHolder implements ServiceListener, ServiceConnection { }
