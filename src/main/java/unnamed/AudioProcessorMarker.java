/*
 * Adds no members to javax.inject.Provider, so get() is its only method.
 */
package unnamed;

public interface AudioProcessorMarker extends javax.inject.Provider {
}
