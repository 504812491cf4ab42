/*
 * InsetsHelper: a type that the camera screen's widgets hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class InsetsHelper {
}
