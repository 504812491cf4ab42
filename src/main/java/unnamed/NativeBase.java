/*
 * NativeBase: the base class that NativeBridge extends; nothing calls a member of it yet.
 */
package unnamed;

public class NativeBase {
}
