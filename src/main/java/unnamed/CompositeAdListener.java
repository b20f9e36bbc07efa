/*
 * Fans each ad callback out to an optional primary listener first and then to every non-null entry
 * of a listener list, so several observers can follow one ad. Plain callbacks go through
 * notifyAll, which wraps the single call in an Invoker and applies the same null checks and order
 * to each target. The extended callbacks (load error, show error, event, result and their updates)
 * loop by hand instead and skip any target that is not an ExtendedAdListener. The primary target
 * can be swapped later through setPrimaryListener, while the list reference is final and read
 * afresh on every event.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements ExtendedAdListener {

    /**
     * Notified before the list on every callback; when null, only the list is notified.
     */
    public AdListener primaryListener;
    /**
     * May be null or hold null entries, and both cases are skipped; entries the owner adds or
     * removes take effect on the next event because the list is iterated in place.
     */
    public final List<AdListener> listeners;

    public CompositeAdListener(AdListener primaryListener, List<AdListener> listeners) {
        this.primaryListener = primaryListener;
        this.listeners = listeners;
    }

    /**
     * Affects only callbacks made after this call; passing null leaves just the list being
     * notified.
     */
    public void setPrimaryListener(AdListener primaryListener) {
        this.primaryListener = primaryListener;
    }

    /**
     * Carries one forwarding call so that each plain event needs no loop or null checks of its
     * own.
     */
    private interface Invoker {
        void invoke(AdListener listener);
    }

    /**
     * Order is fixed: primary first, then list entries in iteration order; an exception thrown by
     * one target stops delivery to all later ones.
     */
    private void notifyAll(Invoker invoker) {
        if (primaryListener != null) {
            invoker.invoke(primaryListener);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    invoker.invoke(listener);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdLoaded();
            }
        });
    }

    @Override
    public void onAdLoadError(final AdErrorInfo error) {
        // Plain AdListener has no load-error method, so only ExtendedAdListener targets hear this
        // event and the others get nothing.
        if (primaryListener != null && primaryListener instanceof ExtendedAdListener) {
            ((ExtendedAdListener) primaryListener).onAdLoadError(error);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null && listener instanceof ExtendedAdListener) {
                    ((ExtendedAdListener) listener).onAdLoadError(error);
                }
            }
        }
    }

    @Override
    public void onAdShowError(final AdErrorInfo error) {
        // A show error is reported and then followed by onAdExposed on the same target, so every
        // listener sees an exposure even when showing failed; a plain AdListener gets only the
        // exposure.
        if (primaryListener != null) {
            if (primaryListener instanceof ExtendedAdListener) {
                ((ExtendedAdListener) primaryListener).onAdShowError(error);
            }
            // 回调成功展示
            if (primaryListener != null) {
                primaryListener.onAdExposed();
            }
        }
        // Same two steps per list entry: the error first for extended listeners, then onAdExposed
        // for every non-null entry.
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null) {
                    if (listener instanceof ExtendedAdListener) {
                        ((ExtendedAdListener) listener).onAdShowError(error);
                    }
                    // 回调成功展示
                    listener.onAdExposed();
                }
            }
        }
    }

    /**
     * onAdFailed exists on plain AdListener, so unlike onAdLoadError it reaches every target.
     */
    @Override
    public void onAdFailed(final String errorMsg) {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdFailed(errorMsg);
            }
        });
    }

    @Override
    public void onAdExposed() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdExposed();
            }
        });
    }

    @Override
    public void onAdRendered() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdRendered();
            }
        });
    }

    @Override
    public void onAdClicked() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdClicked();
            }
        });
    }

    @Override
    public void onAdStarted() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdStarted();
            }
        });
    }

    @Override
    public void onAdCompleted() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdCompleted();
            }
        });
    }

    @Override
    public void onSkippedVideo() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onSkippedVideo();
            }
        });
    }

    @Override
    public void onAdDismissed() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdDismissed();
            }
        });
    }

    @Override
    public void onAdClosed() {
        notifyAll(new Invoker() {
            @Override
            public void invoke(AdListener listener) {
                listener.onAdClosed();
            }
        });
    }

    @Override
    public void onAdEvent(AdEvent event) {
        if (primaryListener != null && primaryListener instanceof ExtendedAdListener) {
            ((ExtendedAdListener) primaryListener).onAdEvent(event);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                // instanceof is false for null, so null entries are skipped here without an
                // explicit null check.
                if (listener instanceof ExtendedAdListener) {
                    ((ExtendedAdListener) listener).onAdEvent(event);
                }
            }
        }
    }

    @Override
    public void onAdEventUpdate(AdEvent event) {
        if (primaryListener != null && primaryListener instanceof ExtendedAdListener) {
            ((ExtendedAdListener) primaryListener).onAdEventUpdate(event);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener instanceof ExtendedAdListener) {
                    ((ExtendedAdListener) listener).onAdEventUpdate(event);
                }
            }
        }
    }

    @Override
    public void onAdResult(AdResult result) {
        // Results reach only extended targets; for example, a list holding one plain AdListener
        // and one ExtendedAdListener delivers the result once.
        if (primaryListener != null && primaryListener instanceof ExtendedAdListener) {
            ((ExtendedAdListener) primaryListener).onAdResult(result);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener != null && listener instanceof ExtendedAdListener) {
                    ((ExtendedAdListener) listener).onAdResult(result);
                }
            }
        }
    }

    @Override
    public void onAdResultUpdate(AdResult result) {
        if (primaryListener != null && primaryListener instanceof ExtendedAdListener) {
            ((ExtendedAdListener) primaryListener).onAdResultUpdate(result);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener instanceof ExtendedAdListener) {
                    ((ExtendedAdListener) listener).onAdResultUpdate(result);
                }
            }
        }
    }
}
