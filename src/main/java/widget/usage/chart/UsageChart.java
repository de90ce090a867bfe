/*
 * Holds Type, whose two values RAM and STORAGE serve as UsageSource values.
 */
package widget.usage.chart;

import lg.app.usage.data.UsageSource;

/**
 * The home screen's usage figures.
 */
public class UsageChart {

    public enum Type implements UsageSource {
        RAM, STORAGE
    }
}
