/*
 * Persists ScanEngine's last phase in PrefStore under KEY, through the application context.
 * ScanEngine writes it when a scan's last step runs and reads it back in getLastState.
 */
package core.status.store.id;

import com.app.util.PrefStore;

import core.AppEnv;

/**
 * The phase the last security scan left, as Phase's text; "" before any scan.
 */
public class StatusStore {

    static final String KEY = "scan_phase";

    private static final StatusStore instance = new StatusStore();

    public static StatusStore getInstance() {
        return instance;
    }

    public String getCurrentPhase() {
        return PrefStore.getString(AppEnv.getContext(), KEY, "");
    }

    public void setCurrentPhase(String phase) {
        PrefStore.put(AppEnv.getContext(), KEY, phase);
    }
}
