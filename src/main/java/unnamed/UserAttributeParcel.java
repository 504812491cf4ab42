/*
 * Parcelable user attribute that holds one value as a Long, Double or String, along with a name,
 * timestamp, origin and version code. getValue returns whichever slot is set. Version 1 data
 * carries a float, which the first constructor widens to a Double; the value-based constructor
 * always writes version 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends ParcelBase {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeCreator(15);
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttributeParcel(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 takes the value from floatValue (1.5f becomes 1.5) and ignores doubleValue;
        // any other version uses doubleValue and ignores the float.
        this.doubleValue = versionCode == 1 ? floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.write(this, parcel);
    }

    public final Object getValue() {
        // The order of precedence is long, then double, then string; if none is set the result is
        // null.
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    public UserAttributeParcel(AttributeSource source) {
        this(source.timestamp, source.value, source.name, source.origin);
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        // The name goes to oy2.j before any field is assigned.
        oy2.j(name);
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // At most one slot is ever set; a null value leaves all three null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Integer, Float and other types are rejected, not converted. If the fail call
            // returns, throw null raises NullPointerException.
            Assertions2.fail("User attribute given of un-supported type");
            throw null;
        }
    }
}
