/*
 * DocumentKey: a type that PlaybackListener and ResultHolder hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class DocumentKey {
}
