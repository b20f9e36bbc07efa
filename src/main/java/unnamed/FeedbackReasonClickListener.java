/*
 * Makes the reason list in the activity single-choice: a tap marks only that reason selected,
 * stores its text on the activity and redraws the whole list.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yu.qy.UtyqywtfActivity;

public final class FeedbackReasonClickListener implements OnItemClickListener {

    public final UtyqywtfActivity activity;

    public FeedbackReasonClickListener(UtyqywtfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FeedbackReason tapped = activity.getReasons().get(position);
        for (FeedbackReason reason : activity.getReasons()) {
            // Reference comparison, so two reasons with equal text stay distinct and only the
            // tapped one is selected.
            reason.setSelected(reason == tapped);
        }
        activity.setSelectedReason(tapped.getText());
        // A full refresh is needed because the previously selected row changes too.
        adapter.notifyDataSetChanged();
    }
}
