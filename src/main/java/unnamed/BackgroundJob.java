/*
 * BackgroundJob: a type that VideoRecorder holds or passes; nothing calls a member of it yet.
 */
package unnamed;

public class BackgroundJob {
}
