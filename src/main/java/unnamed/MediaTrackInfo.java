/*
 * MediaTrackInfo: a type that CleanupReference holds as its cleaner; nothing calls a member of it yet.
 */
package unnamed;

public class MediaTrackInfo {
}
