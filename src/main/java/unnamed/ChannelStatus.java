/*
 * ChannelStatus: a type that NativeBridge2.c(...) returns; nothing calls a member of it yet.
 */
package unnamed;

public class ChannelStatus {
}
