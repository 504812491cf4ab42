/*
 * ControlListener: a type that ImportCardView and ImportCardContainer hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class ControlListener {
}
