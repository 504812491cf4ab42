/*
 * ResultInfo: a type that MlKitSpeechBackend's fields and external methods hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class ResultInfo {
}
