/*
 * A lazily created singleton that reads one int pref once, in its constructor, defaulting to 2, so
 * later pref changes are not seen. getInstance is synchronized, so only one instance is built.
 */
package com.app.util;

public class FeatureSwitch {

    private static FeatureSwitch instance = null;

    private int version = 2;

    private FeatureSwitch() {
        this.version = PrefStore.getInt(AppEnvironment.getContext(), StringConstants.decryptedString018, 2);
    }

    public static synchronized FeatureSwitch getInstance() {
        if (instance == null) {
            instance = new FeatureSwitch();
        }

        return instance;
    }

    public int getVersion() {
        return version;
    }


}
