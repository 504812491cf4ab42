/*
 * Serves four iterator behaviours from one class, picked by kind: 0 walks map entries holding
 * value collections, 1 walks keys of entries, 2 walks one tracked collection, and 3 walks a
 * multiset's keys. Each next stores in lastValue what a later remove needs. remove keeps the
 * shared multimap's totalSize in step with the elements it drops. For kinds 0, 1 and 3, a null
 * lastValue rejects remove until next is called again.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CollectionIterator implements Iterator {
   public final Iterator delegate;
   public Object lastValue;
   public final Object owner;
   public final int kind;

   public CollectionIterator(TrackedCollection owner) {
      this.kind = 2;
      this.owner = owner;
      Collection contents = owner.contents;
      // For kind 2, lastValue is not the last element but the contents collection, kept so that a
      // swap of that collection by the owner can be detected.
      this.lastValue = contents;
      Object iterator;
      if (contents instanceof List) {
         iterator = ((List)contents).listIterator();
      } else {
         iterator = contents.iterator();
      }

      this.delegate = (Iterator)iterator;
   }

   public CollectionIterator(KeyedMultiset owner) {
      this.kind = 3;
      this.owner = owner;
      this.delegate = ((AbstractMap)owner.map).keySet().iterator();
   }

   public CollectionIterator(EntryMapView owner) {
      this.kind = 0;
      this.owner = owner;
      this.delegate = owner.submap.entrySet().iterator();
   }

   public CollectionIterator(TrackedCollection owner, ListIterator iterator) {
      this.kind = 2;
      this.owner = owner;
      this.lastValue = owner.contents;
      this.delegate = iterator;
   }

   public CollectionIterator(KeyView owner, Iterator iterator) {
      this.kind = 1;
      this.owner = owner;
      this.delegate = iterator;
   }

   public void checkModCount() {
      // refreshIfEmpty runs first so the owner can update contents before the identity test. Any
      // different collection object then fails with ConcurrentModificationException.
      TrackedCollection collection = (TrackedCollection)this.owner;
      collection.refreshIfEmpty();
      if (collection.contents != this.lastValue) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final boolean hasNext() {
      int kind = this.kind;
      Iterator delegate = this.delegate;
      switch(kind) {
      case 0:
         return delegate.hasNext();
      case 1:
         return delegate.hasNext();
      case 2:
         this.checkModCount();
         return delegate.hasNext();
      default:
         return delegate.hasNext();
      }
   }

   @Override
   public final Object next() {
      int kind = this.kind;
      Iterator delegate = this.delegate;
      switch(kind) {
      case 0:
         Map.Entry valueEntry = (Map.Entry)delegate.next();
         // Remembers the value collection so remove can subtract its size and clear it.
         this.lastValue = (Collection)valueEntry.getValue();
         return ((EntryMapView)this.owner).wrapEntry(valueEntry);
      case 1:
         Map.Entry keyEntry = (Map.Entry)delegate.next();
         // Keeps the whole entry, not the key, because remove needs its value collection.
         this.lastValue = keyEntry;
         return keyEntry.getKey();
      case 2:
         this.checkModCount();
         return delegate.next();
      default:
         this.lastValue = delegate.next();
         return this.lastValue;
      }
   }

   @Override
   public final void remove() {
      int kind = this.kind;
      boolean valid = false;
      Iterator delegate = this.delegate;
      Object owner = this.owner;
      GroupedMap multimap;
      Collection values;
      switch(kind) {
      case 0:
         if (this.lastValue != null) {
            valid = true;
         }

         Checks.checkState("no calls to next() since the last call to remove()", valid);
         delegate.remove();
         multimap = ((EntryMapView)owner).multimap;
         int size = ((Collection)this.lastValue).size();
         // Example: removing an entry whose collection holds 3 values drops totalSize from 10 to
         // 7, and the collection is then cleared.
         multimap.totalSize -= size;
         ((Collection)this.lastValue).clear();
         this.lastValue = null;
         break;
      case 1:
         if (this.lastValue != null) {
            valid = true;
         }

         Checks.checkState("no calls to next() since the last call to remove()", valid);
         // The values are read from the stored entry before the delegate removes it.
         values = (Collection)((Map.Entry)this.lastValue).getValue();
         delegate.remove();
         multimap = ((KeyView)owner).multimap;
         int count = values.size();
         multimap.totalSize -= count;
         values.clear();
         this.lastValue = null;
         break;
      case 2:
         delegate.remove();
         TrackedCollection collection = (TrackedCollection)owner;
         // One element leaves per call, so totalSize falls by exactly one. removeIfEmpty then
         // handles the owner becoming empty.
         --collection.multimap.totalSize;
         collection.removeIfEmpty();
         break;
      default:
         kind = KeyedMultiset.FLAGS;
         Object last = this.lastValue;
         if (last != null) {
            valid = true;
         } else {
            valid = false;
         }

         if (valid) {
            ((KeyedMultiset)owner).remove(last);
            this.lastValue = null;
         } else {
            Errors.illegalState();
         }
      }

   }
}
