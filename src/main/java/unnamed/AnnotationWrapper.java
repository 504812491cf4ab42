/*
 * Pairs an annotation with the ResourceKey handed to the StateHolder superclass; the annotation
 * cannot be reassigned after construction.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper extends StateHolder {

	/** The wrapped annotation. */
	public final Annotation annotation;

	public AnnotationWrapper(ResourceKey controller, Annotation annotation) {

		super(controller);

		this.annotation = annotation;
	}
}
