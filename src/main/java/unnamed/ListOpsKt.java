/*
 * Collection helpers: bulk adds from an array or any Iterable, in-place removal of elements
 * matching a predicate, and removal of an ArrayList's last element. removeWhere compacts
 * random-access lists by index and falls back to iterator removal for other lists. removeLast
 * hands an empty list to ErrorReporter instead of indexing into it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;

public abstract class ListOpsKt extends IterableOpsKt {
   public static void addAllArray(AbstractList list, Object[] elements) {
      list.addAll(Arrays.asList(elements));
   }

   /**
    * A Collection source takes one addAll call; any other Iterable is walked and added element by
    * element.
    */
   public static <E> void addAllIterable(Collection<? super E> collection, Iterable<? extends E> elements) {
      if (elements instanceof Collection) {
         collection.addAll((Collection)elements);
      } else {
         Iterator<? extends E> iterator = elements.iterator();

         while(iterator.hasNext()) {
            collection.add(iterator.next());
         }
      }
   }

   public static <T> void removeWhere(List<T> list, Function1<? super T, Boolean> predicate) {
      if (list instanceof RandomAccess) {
         // Compact the kept elements to the front, then trim the tail
         int lastIndex = list.size() - 1;
         int readIndex = 0;
         int writeIndex = 0;
         int keptCount = readIndex;
         // An empty list skips this loop and the trimming loop. Trace for [1,2,3,4] removing
         // evens: 1 stays at index 0, 3 is copied to index 1, and keptCount ends at 2, so indices
         // 3 then 2 are trimmed, leaving [1,3].
         if (readIndex <= lastIndex) {
            while(true) {
               T element = list.get(readIndex);
               // Resetting keptCount to writeIndex each step means a removed element leaves the
               // count and the write position unchanged.
               keptCount = writeIndex;
               if (!(Boolean)predicate.invoke(element)) {
                  if (writeIndex != readIndex) {
                     list.set(writeIndex, element);
                  }

                  keptCount = writeIndex + 1;
               }

               if (readIndex == lastIndex) {
                  break;
               }

               ++readIndex;
               writeIndex = keptCount;
            }
         }

         int size = list.size();
         lastIndex = list.size() - 1;
         // Trimming runs from the last index down to keptCount so each remove shifts nothing; it
         // is skipped when every element was kept.
         if (keptCount < size && keptCount <= lastIndex) {
            while(true) {
               list.remove(lastIndex);
               if (lastIndex == keptCount) {
                  break;
               }

               --lastIndex;
            }
         }

      } else {
         Iterator iterator;
         // A list marked KMappedMarker without KMutableIterable throws a cast
         // exception before any element is tested.
         if (list instanceof KMappedMarker && !(list instanceof KMutableIterable)) {
            TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
            throw null;
         } else {
            // Other lists remove through their iterator, so that iterator must support remove.
            iterator = list.iterator();

            while(iterator.hasNext()) {
               T element = (T)iterator.next();
               if ((Boolean)predicate.invoke(element)) {
                  iterator.remove();
               }
            }

         }
      }
   }

   public static <E> E removeLast(ArrayList<E> list) {
      if (!list.isEmpty()) {
         return (E)list.remove(list.size() - 1);
      } else {
         // On an empty list the message goes to ErrorReporter.report; if that returns, the caller
         // receives null.
         ErrorReporter.report("List is empty.");
         return null;
      }
   }
}
