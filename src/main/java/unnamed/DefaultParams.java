/*
 * Gives ParamsBase a newly created DefaultParamSet, kept in params.
 */
package unnamed;

public final class DefaultParams extends ParamsBase {
    public final ParamSet params;

    public DefaultParams() {
        ParamSet created = new DefaultParamSet();
        this.params = created;
    }
}
