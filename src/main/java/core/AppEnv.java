/*
 * Keeps the running Application in a static field, sets up the battery estimator and the config
 * manager, and asks the background service to handle app start.
 */
package core;

import android.app.Application;
import android.content.Context;

import com.app.util.AppConfigManager;
import com.app.util.BatteryEstimator;

import app.service.BackgroundWorkService;

/**
 * The application: keeps the context for the code that has none of its own.
 */
public class AppEnv extends Application {

    /**
     * Set in onCreate; it is null before the application is created, so the three getters must not
     * be used earlier.
     */
    private static AppEnv instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BatteryEstimator.init(this);
        AppConfigManager.init(this);
        BackgroundWorkService.startAction(this, BackgroundWorkService.ACTION_APP_START);
    }

    public static AppEnv getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    /** Whether an interstitial may be shown now: only when an ad network is available. */
    public boolean canShowAd() {
        return false;
    }
}
