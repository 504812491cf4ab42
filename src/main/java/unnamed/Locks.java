/*
 * Provides one Lock instance, created at class initialisation and shared by every user of
 * SHARED_LOCK.
 */
package unnamed;

public abstract class Locks
{
    public static final Lock SHARED_LOCK = new Lock();
}
