/*
 * Reads and writes the temperature unit in PrefStore under KEY, through the application context.
 */
package core.settings.display.unit;

import com.app.util.PrefStore;

import core.AppEnv;

/**
 * The temperature unit the user chose: "°C" (the default) or "°F".
 */
public class UnitSettings {

    public static final String CELSIUS = "°C";
    public static final String FAHRENHEIT = "°F";
    static final String KEY = "temperature_unit";

    private static final UnitSettings instance = new UnitSettings();

    public static UnitSettings getInstance() {
        return instance;
    }

    public String getTemperatureUnit() {
        return PrefStore.getString(AppEnv.getContext(), KEY, CELSIUS);
    }

    /**
     * Stores the string as given; CpuTemperature converts only when the stored unit equals
     * FAHRENHEIT.
     */
    public void setTemperatureUnit(String unit) {
        PrefStore.put(AppEnv.getContext(), KEY, unit);
    }
}
