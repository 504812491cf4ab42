/*
 * TypeAnnotations: a type that JsonAdapterFactory's create is passed; nothing calls a member of it yet.
 */
package unnamed;

public class TypeAnnotations {
}
