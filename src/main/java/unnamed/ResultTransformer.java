/*
 * Maps one ValueBox to another under the given TransformOptions.
 */
package unnamed;

public interface ResultTransformer {
    public ValueBox apply(ValueBox valueBox, TransformOptions transformOptions);
}
