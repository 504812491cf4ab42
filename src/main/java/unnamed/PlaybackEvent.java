/*
 * PlaybackEvent: a type that PlaybackListener passes; nothing calls a member of it yet.
 */
package unnamed;

public class PlaybackEvent {
}
