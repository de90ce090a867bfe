/*
 * Base for card tasks: start runs the subclass's check and turns a READY or FAILED result into one
 * callback. After PENDING nothing happens until the subclass itself calls notifyReady or
 * notifyFailed. notifyReady builds a fresh card with createCard and loads it with AppEnv's context
 * before reporting onShown. The callback is fixed at construction and serves every start.
 */
package tasks;

import com.app.util.AbstractCardView;

import core.AppEnv;

/**
 * One kind of card: check decides whether it is due, createCard builds it, and start shows it
 * (AbstractCardView.loadAd) and tells the callback whether a card was shown.
 */
public abstract class CardTask {

    public interface Callback {
        void onShown();

        void onFailed();
    }

    /** READY shows the card now; PENDING means the task calls notifyReady or notifyFailed later. */
    public enum Result {
        READY, PENDING, FAILED
    }

    /** The kinds of card, also the placement keys of the pop config's rules. */
    public static class Type {
        public static final String BATTERY = "battery";
        public static final String MEMORY = "memory";
        public static final String TEMPERATURE = "temperature";
        public static final String SECURITY = "security";
        public static final String JUNK = "junk";
        public static final String PHOTO = "photo";
        public static final String WIFI = "wifi";
    }

    private final Callback callback;

    public CardTask(Callback callback) {
        this.callback = callback;
    }

    public abstract AbstractCardView createCard();

    public abstract String getType();

    protected abstract Result check();

    public void start() {
        // PENDING matches neither branch, so start returns without touching the callback.
        Result result = check();
        if (result == Result.READY) {
            notifyReady();
        } else if (result == Result.FAILED) {
            notifyFailed();
        }
    }

    protected void notifyReady() {
        createCard().loadAd(AppEnv.getContext());
        callback.onShown();
    }

    protected void notifyFailed() {
        callback.onFailed();
    }
}
