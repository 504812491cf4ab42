/*
 * Mutable holder for one database cursor, which can be reassigned at any time.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;
}
