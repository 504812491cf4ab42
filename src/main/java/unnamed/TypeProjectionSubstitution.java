/*
 * Substitutes only CapturedConstructor keys and returns null for any other key. A star output
 * becomes an OUT_VARIANCE projection of its projected type; any other output is returned as it is.
 */
package unnamed;

public final class TypeProjectionSubstitution extends TypeSubstitutionBase {
    @Override
    public final TypeArgument substitute(TypeKey typeProjection) {
        CapturedConstructor captured = (typeProjection instanceof CapturedConstructor) ? (CapturedConstructor) typeProjection : null;
        if (captured == null) {
            return null;
        } else {
            return captured.getOutput().isStar() ? (TypeArgument) (new SimpleProjection(captured.getOutput().projectedType(), VarianceKind.OUT_VARIANCE)) : captured.getOutput();
        }
    }
}
