/*
 * Forwards register, unregister and post to greenrobot's default EventBus, so every EventHub call
 * shares one bus.
 */
package com.app.util;

import de.greenrobot.event.EventBus;

/**
 * The app's event bus. Subscribers receive events in public onEventMainThread methods.
 */
public class EventHub {

    private static final EventHub instance = new EventHub();

    public static EventHub getDefault() {
        return instance;
    }

    public void register(Object subscriber) {
        // The bus keeps the subscriber until unregister, so each register needs a matching
        // unregister.
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
