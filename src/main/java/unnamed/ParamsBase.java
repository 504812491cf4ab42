/*
 * ParamsBase: a type that DefaultParams extends; nothing calls a member of it yet.
 */
package unnamed;

public class ParamsBase {
}
