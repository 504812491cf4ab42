/*
 * A sorted view of a wrapped set that shows only the elements the predicate accepts. Range views
 * wrap the matching range of the wrapped set with the same predicate, so filtering stays lazy.
 * first and last scan the wrapped order for the nearest accepted element.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    
    public FilteredSortedSet(Set set, Predicate predicate) {
        super(set, predicate);
    }
    
    @Override
    public final Comparator comparator() {
        // The constructor accepts any Set, but this cast requires the wrapped set to be a
        // SortedSet.
        return ((SortedSet)super.unfiltered).comparator();
    }
    
    @Override
    public final Object first() {
        Iterator iterator = unfiltered.iterator();
        iterator.getClass();
        Predicate predicate = this.predicate;
        predicate.getClass();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        // This is reached only when no element passes; if onMissingElement returns instead of
        // throwing, the result is null.
        ElementChecks.onMissingElement();
        return null;
    }
    
    @Override
    public final SortedSet headSet(Object set) {
        SortedSet sortedset = ((SortedSet)super.unfiltered).headSet(set);
        return new FilteredSortedSet(sortedset, predicate);
    }
    
    @Override
    public final Object last() {
        SortedSet set = (SortedSet) unfiltered;
        // Walks down from the largest element, and each rejected element narrows the set to its
        // strictly smaller headSet. For example, {1,2,3} with an even-only predicate checks 3,
        // then 2. If nothing matches, last on the empty headSet throws NoSuchElementException.
        while (true) {
           Object object = set.last();
           Object object1 = this.predicate;
           Predicate predicate = (Predicate) object1;
           Object object2 = object;
           
           if (predicate.apply (object)) {
               return object2;
           }
           set = set.headSet(object);
        }
    }
    
    @Override
    public final SortedSet subSet(Object obj1, Object obj2) {
        SortedSet sorted_set = ((SortedSet)unfiltered).subSet(obj1, obj2);
        return new FilteredSortedSet(sorted_set, predicate);
    }
    
    @Override
    public final SortedSet tailSet(Object set) {
        SortedSet sortedset = ((SortedSet)unfiltered).tailSet(set);
        return new FilteredSortedSet(sortedset, predicate);
    }
}
