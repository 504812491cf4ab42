/*
 * Wraps one annotation instance and turns its member values into a list of typed argument objects
 * by reflection. Equality and hashing follow the identity of the wrapped instance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationValues extends xf5 {

    public final Annotation annotation;

    public AnnotationValues(Annotation annotation) {
        super();
        // Fails at once with a NullPointerException when annotation is null.
        annotation.getClass();
        this.annotation = annotation;
    }

    public final ArrayList getArguments() {
        try {
            Annotation annotation = this.annotation;
            Method[] declaredMethods = je0.x(je0.p(annotation)).getDeclaredMethods();
            declaredMethods.getClass();
            ArrayList list = new ArrayList(declaredMethods.length);
            // Every declared member is invoked with no arguments. A member that yields null stops
            // the whole list with a NullPointerException at the getClass check.
            for (Method method : declaredMethods) {
                Object value = method.invoke(annotation, null);
                value.getClass();
                xc4 name = xc4.e(method.getName());
                Class<?> cls = value.getClass();
                List classes = if5.a;
                // Order matters: enums are tested first, and only Object[] arrays go to mf5, so a
                // primitive array such as int[] falls through to ag5.
                if (Enum.class.isAssignableFrom(cls)) {
                    list.add(new yf5(name, (Enum) value));
                } else if (value instanceof Annotation) {
                    list.add(new lf5(name, (Annotation) value));
                } else if (value instanceof Object[]) {
                    list.add(new mf5(name, (Object[]) value));
                } else if (value instanceof Class) {
                    list.add(new uf5(name, (Class) value));
                } else {
                    list.add(new ag5(name, value));
                }
            }
            return list;
        } catch (Throwable th) {
            // Reflection failures, checked or not, leave unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AnnotationValues) {
            Annotation annotation = ((AnnotationValues) obj).annotation;
            // Compares by reference, so two equal but distinct annotation instances are unequal;
            // hashCode agrees by using identityHashCode.
            if (this.annotation == annotation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override
    public String toString() {
        return AnnotationValues.class.getName() + ": " + this.annotation;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
