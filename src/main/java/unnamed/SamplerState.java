/*
 * SamplerState: a type that BatchStripView holds in its slot fields; nothing calls a member of it yet.
 */
package unnamed;

public class SamplerState {
}
