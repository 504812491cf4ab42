/*
 * JsonAdapter: a type that JsonAdapterFactory's create returns; nothing calls a member of it yet.
 */
package unnamed;

public class JsonAdapter {
}
