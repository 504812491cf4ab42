/*
 * ListSource: what ListEntry answers: the id of its list.
 */
package unnamed;

public interface ListSource {
    String getListId();
}
