/*
 * LocalDocumentCache: a type that TransitionLayoutParams holds as its transition; nothing calls a member of it yet.
 */
package unnamed;

public class LocalDocumentCache {
}
