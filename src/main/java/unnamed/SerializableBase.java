/*
 * Abstract base that joins ValueWriter with Serializable and adds no members of its own.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase extends ValueWriter implements Serializable {

}
