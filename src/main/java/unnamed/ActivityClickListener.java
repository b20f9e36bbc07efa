package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.yu.qy.UtyqywtfActivity;

public final class ActivityClickListener implements OnItemClickListener {

    public final UtyqywtfActivity activity;

    public ActivityClickListener(UtyqywtfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
