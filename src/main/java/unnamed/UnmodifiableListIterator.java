package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;

/**
 * A list iterator which does not support {@link #add} or {@link #set}.
 */
@GwtCompatible
public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
	/**
	 * Guaranteed to throw an exception and leave the list unmodified.
	 * 
	 * @throws UnsupportedOperationException
	 *           always
	 */
	@Deprecated
	@Override public final void add(E e) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Guaranteed to throw an exception and leave the list unmodified.
	 * 
	 * @throws UnsupportedOperationException
	 *           always
	 */
	@Deprecated
	@Override public final void set(E e) {
		throw new UnsupportedOperationException();
	}
}
