/*
 * Calls a listener when a view leaves its parent. With a target, the parent's hierarchy listener
 * fires only when that exact child is removed. Without one, a zero-size ObservableRemoveView is
 * added to the parent and its own remove callback is used. Exceptions thrown by the listener are
 * swallowed in both paths, and a null parent does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.iu.ang.major.view.ObservableRemoveView;

/**
 * 视图移除辅助类
 * 用于监听视图的移除事件
 */
public class ViewRemoveHelper {

    /**
     * 附加移除监听器
     *
     * @param parent  父容器
     * @param target  目标视图
     * @param listener 移除监听器
     */
    public static void attachRemoveListener(ViewGroup parent, View target,
                                            ObservableRemoveView.OnRemoveListener listener) {
        if (parent == null) {
            return;
        }

        if (target != null) {
            // A ViewGroup holds one hierarchy listener, so this replaces any listener already set
            // on the parent.
            parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // 子视图添加时不处理
                }

                @Override
                public void onChildViewRemoved(View container, View removedChild) {
                    // The check compares references, so only this exact view instance triggers the
                    // callback.
                    if (listener != null && target == removedChild) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {
                            // 忽略监听器异常
                        }
                    }
                }
            });
        } else {
            // 添加可观察的移除视图
            ObservableRemoveView removeView = new ObservableRemoveView(parent.getContext());
            // The marker is added with zero width and height so it takes no space in the layout.
            parent.addView(removeView, 0, 0);
            removeView.setRemoveListener(() -> {
                if (listener != null) {
                    try {
                        listener.onRemove();
                    } catch (Exception e) {
                        // 忽略监听器异常
                    }
                }
            });
        }
    }
}
