/*
 * ConfigStore: a type that ConfigHolder makes and holds (serializable, as ConfigHolder is); nothing calls a member of it yet.
 */
package unnamed;

public class ConfigStore implements java.io.Serializable {
}
