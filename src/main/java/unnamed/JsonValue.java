/*
 * JsonValue: a type that ValueType returns from toJsonValue; nothing calls a member of it yet.
 */
package unnamed;

public class JsonValue {
}
