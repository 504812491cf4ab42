/*
 * SamplePoint: a type that SampleSeries returns from c and d; nothing calls a member of it yet.
 */
package unnamed;

public class SamplePoint {
}
