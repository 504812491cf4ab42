/*
 * AudioProcessorBase: a type that TransformHolder holds in its fields; nothing calls a member of it yet.
 */
package unnamed;

public class AudioProcessorBase {
}
