/*
 * Visibility subtype that also exposes a text label through getLabel.
 */
package unnamed;

public interface Labeled extends Visibility {
    String getLabel();
}
