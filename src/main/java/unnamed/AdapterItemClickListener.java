/*
 * Callback for an item click in a BaseQuickAdapter list that returns a boolean for each click.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AdapterItemClickListener {

    boolean onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
