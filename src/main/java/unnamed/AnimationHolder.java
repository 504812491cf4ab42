/*
 * AnimationHolder: a type that IndexedFunction's constructor and IndexedInvoker are passed; nothing calls a member of it yet.
 */
package unnamed;

public class AnimationHolder {
}
