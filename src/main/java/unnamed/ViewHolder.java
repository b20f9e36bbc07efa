package unnamed;

/** Holds a view for later updates (WeakTextViewHolder). */
public interface ViewHolder {
}
