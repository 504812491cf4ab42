/*
 * Wraps a LinkedNode to mark it as removed; toString renders it as Removed[item].
 */
package unnamed;

public final class RemovedMarker {

   public final LinkedNode item;

   public RemovedMarker(LinkedNode item) {
      this.item = item;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Removed[");
      sb.append(this.item);
      sb.append("]");
      return sb.toString();
   }
}
