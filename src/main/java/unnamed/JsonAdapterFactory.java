/*
 * Creates a JSON adapter for an annotated type from the given Moshi instance.
 */
package unnamed;

public interface JsonAdapterFactory {

    JsonAdapter create(Moshi moshi, TypeAnnotations type);
}
