/*
 * Finds annotations by type, checks whether all given types are present, and reports a count.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationLookup {
    Annotation getAnnotation(Class type);

    boolean containsAll(Class[] types);

    int size();
}
