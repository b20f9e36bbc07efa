/*
 * Makes LiveData non-sticky, so observers only hear values set after they registered. The shared
 * version counter rises on each setValue. Each registration wraps the caller's observer in a
 * VersionedObserver that holds the count at that moment. The wrapper forwards a change only when
 * the live count is higher than its own, and it drops nulls unless allowNullValues is set.
 */
package com.valroto.kt.core.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 增强 LiveData
 *
 * 说明：
 * 1.非粘性：观察者只接收注册之后发送的消息
 * 2.null 消息只在 allowNullValues 为 true 时分发
 */
public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {
    public final AtomicInteger version = new AtomicInteger(-1);

    //是否允许null消息
    public boolean allowNullValues;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // A plain observer is wrapped again so it can match its registered wrapper. The start
        // version of -1 does not matter here, since equality compares only the wrapped observer.
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapObserver(observer, -1));
        }
    }

    @Override
    public void setValue(T value) {
        // The counter rises before dispatch, so wrappers compare against the new version.
        version.getAndIncrement();
        super.setValue(value);
    }

    public final VersionedObserver wrapObserver(@NonNull Observer<? super T> observer, int version) {
        return new VersionedObserver(observer, version);
    }

    public class VersionedObserver implements Observer<T> {

        public int startVersion = -1;

        public final Observer<? super T> observer;

        public VersionedObserver(@NonNull Observer<? super T> observer, int startVersion) {
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || VersionedObserver.class != o.getClass()) {
                return false;
            }
            VersionedObserver that = (VersionedObserver) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T t) {
            // Example: after two setValue calls the version is 1, and a new observer starts at 1.
            // The current value replayed to it on start is skipped. The next setValue makes the
            // version 2, and that value is delivered.
            if (version.get() > startVersion) {
                if (t != null || allowNullValues) {
                    observer.onChanged(t);
                }
            }
        }
    }
}
