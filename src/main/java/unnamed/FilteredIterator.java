/*
 * Iterates the union of two collections. Every element of the first comes out as it is. After
 * that, only the elements of the second that the first does not contain come out.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator extends ComputingIterator {
   public final Iterator<?> firstIterator;
   public final Iterator<?> secondIterator;
   public final UnionView source;

   public FilteredIterator(UnionView source) {
      this.source = source;
      super();
      this.firstIterator = source.first.iterator();
      this.secondIterator = source.second.iterator();
   }

   @Override
   public final Object computeNext() {
      while(this.firstIterator.hasNext()) {
         Object next = this.firstIterator.next();
         return next;
      }

      Object candidate;
      do {
         if (!this.secondIterator.hasNext()) {
            this.state = 3;
            return null;
         }

         candidate = this.secondIterator.next();
      } while(this.source.first.contains(candidate));

      return candidate;
   }
}
