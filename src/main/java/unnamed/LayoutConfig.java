/*
 * LayoutConfig: a type that AnimatedContainerLayout holds in config; nothing calls a member of it yet.
 */
package unnamed;

public class LayoutConfig {
}
