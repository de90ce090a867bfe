/*
 * Resolves one configuration value of type T from a JSON file during construction and hands it to
 * the subclass through onLoaded. On the default path, a copy in app-private storage wins over the
 * asset of the same name. The supplied default is used when neither parses, and a private copy
 * that parsed is deleted after reading. Fetching new data is left to subclasses through refresh
 * and the abstract fetch.
 */
package com.app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads values from internal, external, and asset cache
 */
public abstract class ConfigLoader<T> {

    private final String fileName;
    private final Context appContext;
    private volatile T value;
    private final T defaultValue;
    private final AtomicBoolean useExternal = new AtomicBoolean(false);
    private Object lock = new Object();

    /**
     * load, and with it onLoaded, runs inside this constructor, before any subclass constructor
     * body has executed.
     */
    public ConfigLoader(Context context, T defaultValue, String fileName) {
        this.appContext = context.getApplicationContext();
        this.defaultValue = defaultValue;
        this.fileName = fileName;
        load();
    }

    private T loadFromAssets(Context context, String fileName) {
        T result = null;
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(context.getAssets().open(fileName), AppConstants.CHARSET);
            result = parseJson(reader, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Parses into the runtime class of defaultValue, so a null default makes every parse return
     * null. Any parse error is printed and also gives null, which callers treat as no value.
     */
    private T parseJson(Reader reader, T defaultValue) {
        T cfg = null;
        try {
            cfg = (T) new Gson().fromJson(reader, defaultValue.getClass());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cfg;
    }

    private T loadFromExternal(String fileName) {
        T result = null;
        InputStreamReader reader = null;
        try {
            File file = new File(FileUtils.getExternalStorageDir(), fileName);
            reader = new InputStreamReader(new FileInputStream(file), AppConstants.CHARSET);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (reader != null) {
            result = parseJson(reader, defaultValue);
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reads and then deletes the private file under lock, so a parsed copy is consumed once. A
     * missing file is silently ignored, and a file that fails to parse is kept.
     */
    private T loadFromInternal(Context context, String fileName) {
        T result = null;
        InputStreamReader reader = null;
        synchronized (lock) {
            try {
                reader = new InputStreamReader(context.openFileInput(fileName), AppConstants.CHARSET);
            } catch (Exception ignored) {
            }
            if (reader != null) {
                result = parseJson(reader, defaultValue);
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    File file = new File(context.getFilesDir(), fileName);
                    file.delete();
                }
            }
        }
        return result;
    }

    private void load() {
        T config = null;
        Context context = appContext;
        String fileName = this.fileName;
        if (useExternal.get()) {
            // only checks whether a source can be read; a loaded value is not kept
            if (loadFromExternal(fileName) == null && loadFromAssets(context, fileName) == null) {
                config = defaultValue;
            }
        } else {
            // Assets are read even when the private copy parsed; the private result still takes
            // precedence.
            T internalConfig = loadFromInternal(context, fileName);
            T assetConfig = loadFromAssets(context, fileName);
            if (internalConfig == null && assetConfig == null) {
                config = defaultValue;
            } else {
                if (internalConfig != null) {
                    config = internalConfig;
                } else {
                    config = assetConfig;
                }
            }
        }
        // Ensures value and onLoaded receive defaultValue whenever the chosen path produced
        // nothing.
        if (config == null) {
            config = defaultValue;
        }
        value = config;
        onLoaded(config);
    }

    public void refresh() {
        // The anonymous TypeToken subclass captures String as its generic type for the subclass's
        // fetch.
        fetch(new TypeToken<String>() {});
    }

    public abstract void fetch(TypeToken<String> typeToken);

    public abstract void onLoaded(T value);
}
