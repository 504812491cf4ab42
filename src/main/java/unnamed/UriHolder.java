/*
 * Mutable holder for one Uri that callers set and read directly.
 */
package unnamed;

import android.net.Uri;

public final class UriHolder {
    public Uri uri;
}
