/*
 * JsonInput: a type that JsonValueAdapter's read is passed; nothing calls a member of it yet.
 */
package unnamed;

public class JsonInput {
}
