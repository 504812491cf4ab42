/*
 * ParamSet: a type that DefaultParams holds; nothing calls a member of it yet.
 */
package unnamed;

public class ParamSet {
}
