/*
 * Names the property that identifies a list item (Preset: listId).
 */
package unnamed

annotation class Entity(val value: String)
