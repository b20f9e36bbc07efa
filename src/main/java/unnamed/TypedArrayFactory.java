/*
 * Abstracts a tagged element type: index lookup, creation by count, size.
 */
package unnamed;

public interface TypedArrayFactory<T> {
       String getTag();

       int indexOf(T id);

       T newArray(int count);

       int size();
   }
