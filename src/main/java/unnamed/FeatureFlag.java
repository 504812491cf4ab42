/*
 * FeatureFlag: a flag that PropertyFlag's values are: whether it is on, and its bit.
 */
package unnamed;

public interface FeatureFlag {
    boolean isEnabled();

    int getBit();
}
