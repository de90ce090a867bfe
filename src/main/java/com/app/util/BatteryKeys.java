/*
 * Holds string constants that are all built the same way: a FieldDesc is made from an encoded hex
 * string, type code 11 and id 0 against the AppConfig3 singleton, and its getName() result is
 * kept. They are computed once, on first use of the class, so that first use also calls
 * AppConfig3.getInstance(). BatteryStatus reads intent extras under the key constants.
 * MemoryInfoUtil uses memInfoPath as a file path and memInfoSeparator as a split pattern.
 */
package com.app.util;

/**
 * BatteryManager intent 的 keys 及其他常量
 */

public class BatteryKeys {

    public static final String keyEntry1 = new FieldDesc("701D3B96E57D8286C80463253F82D563", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();
    /**
     * Used as the monitor in BatteryEstimator.init, so every caller locks the same String object
     * held in this field.
     */
    public static final String initLock = new FieldDesc("4E01E4462C02E5F5C9E52B06E7AAB911", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();
    public static final String keyEntry3 = new FieldDesc("D86C577855DF1957DFB2529C6EBDDB43", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String memInfoPath = new FieldDesc("8355186524012802095F2C428AAB7FC7", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String keyEntry5 = new FieldDesc("1DD54AF7AEF7EDD3B9AD751C8038AD37", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String keyEntry6 = new FieldDesc("EF2FE5AEFA6951391A8415A4CB0A7524", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String statusKey = new FieldDesc("F0EF8C28AF66745F4F4F39F35B7A13FF", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String pluggedKey = new FieldDesc("6C2F65068E4D618E086FBC7EDCF4E262", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String presentKey = new FieldDesc("270A29AE8DBDBEEBD9C0A8A6635192CC", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String levelKey = new FieldDesc("33E8220C531D7AAABA0EF89E3EFC74A5", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String scaleKey = new FieldDesc("36A87349D13F7FFAE3C1DEBEDDC99110", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String voltageKey = new FieldDesc("57C42EBE852ED2B464B12B951544A923", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();
    public static final String temperatureKey = new FieldDesc("33F62DCA4C44A218BA4326398F7EF741", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();
    public static final String healthKey = new FieldDesc("5E8AB01102A89896E57779F4F7629D72", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    public static final String chargeCounterKey = new FieldDesc("23C3381C2655655099CEB2B5A34C4129", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();
    public static final String technologyKey = new FieldDesc("53232D2FE5630F27E65248B73C6B9D83", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();

    /**
     * Passed to String.split, so it is treated as a regular expression, not as literal text.
     */
    public static final String memInfoSeparator = new FieldDesc("B2D1CE67370E20882EF646426DC6B386", (byte) 11, (short) 0, AppConfig3.getInstance()).getName();
}
