/*
 * NumberArgumentException: an argument number that is wrong, with the kind of error and the values
 * that it was checked against (DimensionsMismatchException is one).
 */
package unnamed;

import java.util.Arrays;

public class NumberArgumentException extends IllegalArgumentException {
    public final ErrorPattern pattern;
    public final Number wrong;
    public final Object[] args;

    public NumberArgumentException(ErrorPattern pattern, Number wrong, Object... args) {
        super(pattern + ": " + wrong + " " + Arrays.toString(args));
        this.pattern = pattern;
        this.wrong = wrong;
        this.args = args;
    }
}
