/*
 * PreferenceCache: a type that SettingsStore holds as its preferences; nothing calls a member of it yet.
 */
package unnamed;

public class PreferenceCache {
}
