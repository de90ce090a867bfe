/*
 * Keeps one typed config per store name. load reads the file under the app's files directory
 * through Gson into the cached config. save overwrites that file, reloads it and then notifies.
 * The store reads the builder's fields on every call, and the update listener is fixed at build
 * time while the change callback can be set later. Nothing reads the file on construction, so call
 * load before relying on getConfig.
 */
package com.app.util;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A config kept on the device as JSON, in the app's files under the store's name, and read
 * with Gson. Storing a new config tells the listeners.
 */
public class ConfigStore<T> {

    public interface UpdateListener {
        void onUpdate(String name, Map<String, Object> values);
    }

    public interface ChangeCallback {
        void onChanged();
    }

    public static class Builder<T> {
        private final Context context;
        private final Class<T> type;
        private final String name;
        private UpdateListener updateListener;

        /** The source is where new configs come from; none is known, so it may be null. */
        public Builder(Context context, Class<T> type, String name, String source) {
            // Keeping the application context, not the one passed in, stops a long-lived store
            // from holding an activity.
            this.context = context.getApplicationContext();
            this.type = type;
            this.name = name;
        }

        public Builder<T> setUpdateListener(UpdateListener listener) {
            this.updateListener = listener;
            return this;
        }

        public ConfigStore<T> build() {
            return new ConfigStore<>(this);
        }
    }

    private final Builder<T> builder;
    private ChangeCallback changeCallback;
    private T config;

    private ConfigStore(Builder<T> builder) {
        this.builder = builder;
    }

    private File file() {
        return new File(builder.context.getFilesDir(), builder.name);
    }

    /** The loaded config, or null when none is stored or it cannot be read. */
    public T getConfig() {
        return config;
    }

    public void setChangeCallback(ChangeCallback callback) {
        this.changeCallback = callback;
    }

    public void load() {
        // A missing file leaves config as it was, so an earlier loaded value stays; a read or
        // parse failure clears it instead.
        if (!file().exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file()), StandardCharsets.UTF_8)) {
            config = new Gson().fromJson(reader, builder.type);
        } catch (Exception e) {
            config = null;
        }
    }

    /** Stores a new config and loads it; the listeners are told when it could be read. */
    @SuppressWarnings("unchecked")
    public void save(String json) throws java.io.IOException {
        try (FileOutputStream out = new FileOutputStream(file())) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // If the write throws, load and both notifications are skipped and config keeps its old
        // value.
        load();
        if (config != null) {
            if (builder.updateListener != null) {
                // The JSON is parsed a second time into a plain map, where Gson gives every number
                // as a Double.
                builder.updateListener.onUpdate(builder.name, new Gson().fromJson(json, Map.class));
            }
            // The update listener always runs before the change callback.
            if (changeCallback != null) {
                changeCallback.onChanged();
            }
        }
    }
}
