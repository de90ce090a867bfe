/*
 * Wraps SensorManager's reading and converts it to the UnitSettings unit; the unit is looked up on
 * every call, so a change takes effect at once.
 */
package device.sensor.thermal.cpu;

import com.google.android.gms.cl.manager.SensorManager;

import core.settings.display.unit.UnitSettings;

/**
 * The CPU temperature (SensorManager's reading, in °C) and how it is shown in the user's unit.
 */
public class CpuTemperature {

    private static final CpuTemperature instance = new CpuTemperature();

    public static CpuTemperature getInstance() {
        return instance;
    }

    /** In °C. */
    public int getTemperature() {
        return SensorManager.getCpuTemp();
    }

    /** A °C value in the unit the user chose. */
    public int toChosenUnit(int celsius) {
        // The integer arithmetic truncates: 40 gives 104, but 37 gives 98 rather than 98.6.
        return UnitSettings.FAHRENHEIT.equals(getTemperatureUnit()) ? celsius * 9 / 5 + 32 : celsius;
    }

    /** The unit the figures are shown in. */
    public String getTemperatureUnit() {
        return UnitSettings.getInstance().getTemperatureUnit();
    }
}
