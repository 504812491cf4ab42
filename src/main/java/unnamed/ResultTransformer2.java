/*
 * Resolves a type to its owner's simple type, reporting code 50 and throwing when none exists; a
 * null typeSource fails at getClass.
 */
package unnamed;

public final class ResultTransformer2 extends TypeTransformer {
	public ResultTransformer2(Object source) {
		super(source);
	}

	@Override
	public final ResolvedType transform(TypeSource typeSource) {
		typeSource.getClass();
		SimpleType type = typeSource.owner().typeHolder().simpleType(true);
		if (type == null) {
			NullReports.report(50);
			throw null;
		}
		return type;
	}
}
