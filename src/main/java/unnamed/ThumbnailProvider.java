/*
 * ThumbnailProvider: a type that BatchStripView holds and passes through its thumbnail-provider accessors; nothing calls a member of it yet.
 */
package unnamed;

public class ThumbnailProvider {
}
