/*
 * SeriesBase: a type that SampleSeries extends; nothing calls a member of it yet.
 */
package unnamed;

public class SeriesBase {
}
