/*
 * DefaultParamSet: the ParamSet that DefaultParams makes; nothing calls a member of it yet.
 */
package unnamed;

public class DefaultParamSet extends ParamSet {
}
