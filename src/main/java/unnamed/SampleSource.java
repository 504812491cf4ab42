/*
 * SampleSource: a type that SampleTask holds as its source; nothing calls a member of it yet.
 */
package unnamed;

public class SampleSource {
}
