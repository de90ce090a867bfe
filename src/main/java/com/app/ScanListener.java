/*
 * Callbacks a scan makes on its listener. A listener must implement each one, since the interface
 * gives no default bodies.
 */
package com.app;

import com.app.util.Phase;
import com.app.util.ScannedItem;
import com.app.util.Tier;

import java.util.Map;

/**
 * What a ScanEngine scan reports, on the main thread: onTierChanged(BASIC), then onProgress
 * and onScanResult for the apps, onPrivateComplete, and onGarbageComplete last.
 */
public interface ScanListener {

    /**
     * @param threatMap  the apps with a threat found, by package
     * @param scannedMap every app checked, by package
     * @param duration   how long the app check took, in ms
     */
    void onScanResult(Map<String, ScannedItem> threatMap, Map<String, ScannedItem> scannedMap, long duration);

    void onVirusComplete();

    /** @param count the privacy issues found */
    void onPrivateComplete(int count);

    /** @param junkSize the junk found, in bytes */
    void onGarbageComplete(long junkSize);

    /** @param percent how much of the scan is done, 0 to 100 */
    void onProgress(float percent);

    /**
     * Both phases are passed, so a listener can react to one transition rather than only to the
     * new phase.
     */
    void onStateChanged(Phase oldPhase, Phase newPhase);

    void onTierChanged(Tier tier);

    /**
     * A free-text message from the scan, passed on as is.
     */
    void onMessage(String message);
}
