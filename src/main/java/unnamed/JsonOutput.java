/*
 * JsonOutput: a type that JsonValueAdapter's write is passed; nothing calls a member of it yet.
 */
package unnamed;

public class JsonOutput {
}
