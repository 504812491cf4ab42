/*
 * Groups key prefixes by their key type and matches a key against them, accepting a prefix only
 * when the rest of the key is a decimal number. The constructor builds the grouping once from the
 * list. match then looks only at the group for the requested type, tries its prefixes in list
 * order and returns the first that fits, or null when none does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixMatcher {

   public final List descriptors;
   public final LinkedHashMap descriptorsByKey;
   /**
    * Shared instance built from the four default prefixes; their order in this list is the order
    * in which match tries them.
    */
   public static final PrefixMatcher DEFAULT = new PrefixMatcher(CollectionHelpers.listOf(new KeyPrefix[]{FirstDefaultPrefix.INSTANCE, SecondDefaultPrefix.INSTANCE, ThirdDefaultPrefix.INSTANCE, FourthDefaultPrefix.INSTANCE}));

   public PrefixMatcher(List descriptors) {
      super();
      this.descriptors = descriptors;
      // Insertion order keeps the type groups, and the prefixes within each group, in the order of
      // the input list.
      LinkedHashMap map = new LinkedHashMap();
      Iterator iterator = descriptors.iterator();

      while(iterator.hasNext()) {
         Object descriptor = iterator.next();
         KeyType type = ((KeyPrefix)descriptor).type;
         Object existing = map.get(type);
         Object group = existing;
         if (existing == null) {
            group = new ArrayList();
            map.put(type, group);
         }

         ((List)group).add(descriptor);
      }

      this.descriptorsByKey = map;
   }

   public final PrefixMatch match(KeyType type, String key) {
      List candidates = (List)this.descriptorsByKey.get(type);
      if (candidates != null) {
         Iterator iterator = candidates.iterator();

         while(iterator.hasNext()) {
            KeyPrefix prefix = (KeyPrefix)iterator.next();
            if (key.startsWith(prefix.prefix)) {
               String suffix = key.substring(prefix.prefix.length());
               // The rest of the key must be a non-empty run of decimal digits.
               Integer number;
               if (suffix.length() == 0) {
                  number = null;
               } else {
                  int length = suffix.length();
                  int value = 0;
                  boolean digitsOnly = true;

                  for (int index = 0; index < length; index++) {
                     // Subtracting 48, the character code of '0', maps '0' to '9' onto 0 to 9, and
                     // every other character falls outside that range. With prefix "ab", the key
                     // "ab12x" is therefore rejected.
                     int digit = suffix.charAt(index) - 48;
                     if (digit < 0 || digit >= 10) {
                        digitsOnly = false;
                        break;
                     }

                     // For the suffix "042" the value goes 0, 4, then 42, so leading zeros are
                     // accepted.
                     value = value * 10 + digit;
                  }

                  number = digitsOnly ? Integer.valueOf(value) : null;
               }

               if (number != null) {
                  return new PrefixMatch(prefix, number);
               }
            }
         }
      }

      return null;
   }
}
