/*
 * LogChannel: a type that NativeSignalLogger holds; nothing calls a member of it yet.
 */
package unnamed;

public class LogChannel {
}
