package unnamed;

/**
 * Exception for mismatched dimensions.
 */
public final class DimensionsMismatchException extends NumberArgumentException {

    /**
     * Construct an exception from the mismatched dimensions.
     *
     * @param wrong the wrong dimension.
     * @param expected the expected dimension.
     */
    public DimensionsMismatchException(int wrong,
                                       int expected) {
        this(ErrorPattern.DIMENSIONS_MISMATCH_SIMPLE, wrong, new Object[] { expected });
    }

    /**
     * Construct an exception from the mismatched dimensions.
     *
     * @param specific Pattern for specific context information.
     * @param wrong the wrong dimension.
     * @param args Optional arguments.
     */
    public DimensionsMismatchException(ErrorPattern specific,
                                       Number wrong,
                                       Object ... args) {
        super(specific, wrong, args);
    }

    public DimensionsMismatchException(ErrorPattern specific,
                                       Integer wrong,
                                       Integer expected) {
        this(specific, wrong, new Object[] { expected });
    }
}
