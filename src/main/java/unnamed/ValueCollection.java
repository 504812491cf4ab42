/*
 * A live view of a multimap's keys, backed by a map from each key to its collection of values.
 * Reads delegate to the map and its key set. remove also lowers the owner's totalSize by the
 * number of values it drops.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ValueCollection extends KeySetBase {
   public final MapBackedMultimap owner;
   public final Map map;

   public ValueCollection(MapBackedMultimap owner, Map map) {
      this.owner = owner;
      super(0);
      // Rejects a null map.
      map.getClass();
      this.map = (Map) map;
   }

   @Override
   public final void clear() {
      Iterator iterator = this.iterator();

      do {
         CollectionIterator entries = (CollectionIterator) iterator;
         if (!entries.hasNext()) {
            return;
         }

         entries.next();
         entries.remove();
      } while(true);
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean containsAll(Collection keys) {
      return this.map.keySet().containsAll(keys);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hash follow the map's key set, so this view equals any set holding the same
      // keys.
      return this == other || this.map.keySet().equals(other);
   }

   @Override
   public final int hashCode() {
      return this.map.keySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      Iterator entries = this.map.entrySet().iterator();
      return new CollectionIterator(this, entries);
   }

   @Override
   public final boolean remove(Object key) {
      Collection values = (Collection) this.map.remove(key);
      int size;
      if (values != null) {
         // The size is taken before the detached collection is emptied. Removing a key with 3
         // values lowers totalSize by 3 and returns true.
         size = values.size();
         values.clear();
         this.owner.totalSize -= size;
      } else {
         size = 0;
      }

      // A key mapped to an empty collection is still removed from the map, but the call returns
      // false.
      return size > 0;
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
