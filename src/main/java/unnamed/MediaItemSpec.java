/*
 * Immutable description of a media item: a required Uri plus an optional id, label, description,
 * extras and two int indices. The values are copied from a builder and compared field by field.
 * The Bundle keys and the creator are set up once in the static block.
 */
package unnamed;

import android.net.Uri;

/** A media {@link Uri} with its metadata. */
public class MediaItemSpec implements t80 {

  // Keys are the field indices written in base 36.
  public static final String KEY_0;
  public static final String KEY_1;
  public static final String KEY_2;
  public static final String KEY_3;
  public static final String KEY_4;
  public static final String KEY_5;
  public static final String KEY_6;
  public static final BundleCreator CREATOR;

  /** The media URI. */
  public final Uri uri;

  /** An optional media id. */
  public final String mediaId;

  public final int startIndex;

  public final int endIndex;

  /** An optional label. */
  public final String label;

  /** An optional description. */
  public final String description;

  /** Optional extras. */
  public final String extras;

  static {
    int level = ArrayUtils.sdkInt;
    // Base 36 renders 0 to 6 as "0" to "6", so each key is a single digit.
    KEY_0 = Integer.toString(0, 36);
    KEY_1 = Integer.toString(1, 36);
    KEY_2 = Integer.toString(2, 36);
    KEY_3 = Integer.toString(3, 36);
    KEY_4 = Integer.toString(4, 36);
    KEY_5 = Integer.toString(5, 36);
    KEY_6 = Integer.toString(6, 36);
    CREATOR = new BundleCreator(28);
  }

  public MediaItemSpec(MediaItemSpecBuilder builder) {
    // Builder fields are cast as they are copied, so a wrong type throws ClassCastException here;
    // uri is never checked for null.
    this.uri = (Uri) builder.uri;
    this.mediaId = (String) builder.mediaId;
    this.label = (String) builder.label;
    this.startIndex = builder.startIndex;
    this.endIndex = builder.endIndex;
    this.description = (String) builder.description;
    this.extras = (String) builder.extras;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof MediaItemSpec)) {
      return false;
    }
    MediaItemSpec spec = (MediaItemSpec) object;
    // uri must be non-null, or equals and hashCode throw NullPointerException.
    return this.uri.equals(spec.uri)
        && ArrayUtils.areEqual(this.mediaId, spec.mediaId)
        && ArrayUtils.areEqual(this.label, spec.label)
        && this.startIndex == spec.startIndex
        && this.endIndex == spec.endIndex
        && ArrayUtils.areEqual(this.description, spec.description)
        && ArrayUtils.areEqual(this.extras, spec.extras);
  }

  @Override
  public final int hashCode() {
    // Each field is added and the sum multiplied by 31, with int overflow wrapping around. extras
    // is added last with no multiply. Because position matters, swapping startIndex and endIndex
    // changes the hash.
    int hash = 31 * uri.hashCode();
    hash = 31 * (hash + (mediaId == null ? 0 : mediaId.hashCode()));
    hash = 31 * (hash + (label == null ? 0 : label.hashCode()));
    hash = 31 * (hash + startIndex);
    hash = 31 * (hash + endIndex);
    hash = 31 * (hash + (description == null ? 0 : description.hashCode()));
    return hash + (extras == null ? 0 : extras.hashCode());
  }
}
