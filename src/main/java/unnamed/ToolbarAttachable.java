/*
 * Contract for objects that accept a Toolbar to attach.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarAttachable
{
    void attachToolbar(Toolbar toolbar);
}
