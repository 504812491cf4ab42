/*
 * Stores a key made of a non-null name, a non-null token and an enabled flag. The constructor
 * rejects null strings, so equality compares name, token and flag directly. hashCode hashes a
 * fixed five-slot array, and toString returns the name.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class ScopedKey {
  public final String name;
  public final boolean enabled;
  public final String token;

  @Override
  public final boolean equals(Object obj) {
    // An identity check short-circuits before any field comparison.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ScopedKey)) {
      return false;
    }
    ScopedKey scopedKey = (ScopedKey) obj;
    if (!(Objects.equal(this.name, scopedKey.name) && Objects.equal(this.token, scopedKey.token) && Objects.equal(null, null) && this.enabled == scopedKey.enabled)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // This constant and the null slot add the same amount to every hash, so only name, token and
    // enabled tell keys apart.
    Integer stubbed = 4225;
    Object[] enumArr = new Object[5];
    enumArr[0] = this.name;
    enumArr[1] = this.token;
    enumArr[2] = null;
    enumArr[3] = stubbed;
    enumArr[4] = Boolean.valueOf(this.enabled);
    return Arrays.hashCode(enumArr);
  }

  @Override
  public final String toString() {
    if (this.name == null) {
      Preconditions.checkNotNull(null);
      throw null;
    }
    return this.name;
  }

  public ScopedKey(String name, String token, boolean enabled) {
    Preconditions.checkNotNull(name);
    this.name = name;
    Preconditions.checkNotNull(token);
    this.token = token;
    this.enabled = enabled;
  }
}
