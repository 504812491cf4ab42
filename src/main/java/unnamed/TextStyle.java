/*
 * TextStyle: a type that ImportCardView holds or passes; nothing calls a member of it yet.
 */
package unnamed;

public class TextStyle {
}
