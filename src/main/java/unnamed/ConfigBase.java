/*
 * Abstract configuration holding a tag, a minimum width and height, and an attribute map;
 * subclasses copy it, inflate it from XML attributes and collect its keys.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConfigBase {
    public String tag = null;
    /**
     * -1 marks minWidth and minHeight as unset.
     */
    public int minWidth = -1;
    public int minHeight = -1;
    public HashMap attributes;

    public abstract void setAttributes(HashMap hashMap);

    public abstract ConfigBase copy();

    public abstract void collectKeys(HashSet hashSet);

    public abstract void inflate(Context context, AttributeSet attributeSet);

    public ConfigBase copyFrom(ConfigBase other) {
        this.minWidth = other.minWidth;
        this.minHeight = other.minHeight;
        this.tag = other.tag;
        // copyFrom shares the same attributes map instance, so a change made through one object
        // shows in the other.
        this.attributes = other.attributes;
        return this;
    }

    public void applyAttributes(HashMap hashMap) {
    }
}
