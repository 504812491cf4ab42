/*
 * Phantom reference enqueued once the managed object is unreachable. It keeps keys and cleaner
 * because get() on a phantom reference always returns null.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference
{
    public final Set keys;
    public final MediaTrackInfo cleaner;

    public CleanupReference(ManagedObject managedobject, ReferenceQueue referencequeue, Set set, MediaTrackInfo cleaner)
    {
        super(managedobject, referencequeue);
        keys = set;
        this.cleaner = cleaner;
    }
}
