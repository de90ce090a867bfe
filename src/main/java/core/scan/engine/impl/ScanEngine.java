/*
 * Runs the security scan in three stages: installed packages, then clipboard text, then junk size.
 * Each stage is computed off the main thread and handed to the main thread through post, which
 * spaces the stages at least STEP_TIME apart and drops them once the scan is stale or stopped.
 * Each posted step stores its result in the engine's fields and then calls the listener, so the
 * getters show only steps already delivered. The last step derives a Phase from all three results,
 * stores it in StatusStore and posts a StatusEvent.
 */
package core.scan.engine.impl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.app.ScanEvents;
import com.app.ScanListener;
import com.app.util.EventHub;
import com.app.util.Level;
import com.app.util.Phase;
import com.app.util.ScannedItem;
import com.app.util.SecurityScanner;
import com.app.util.TaskExecutor;
import com.app.util.Tier;
import com.google.android.gms.cl.manager.JunkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.AppEnv;
import core.status.store.id.StatusStore;

/**
 * The security scan: installed apps against the blocklist, the clipboard, and junk on storage.
 * The getters hold the last scan's results; the phase they lead to is stored in StatusStore.
 */
public class ScanEngine {

    /** Each step reaches the listener at least this long after the one before, in ms. */
    static final long STEP_TIME = 1000L;
    /** Blocklist threats of this family are risky apps rather than viruses. */
    static final String RISKWARE = "Riskware.";

    private static final ScanEngine instance = new ScanEngine();

    private Map<String, ScannedItem> virusItems = new HashMap<>();
    private List<CharSequence> privacyItems = new ArrayList<>();
    /** Browser history is closed to apps, and call and message logs need permissions the app does not ask for. */
    private final List<CharSequence> traceItems = new ArrayList<>();
    private int riskAppCount;
    private long junkSize;
    private boolean scanFinished = true;
    /**
     * Raised by each startScan. Steps carry the id they were posted with and run only while that
     * id is still current, so a restart silences the old scan.
     */
    private int scanId;
    /**
     * Uptime in ms at which the last step was scheduled; post puts each new step at least
     * STEP_TIME after it.
     */
    private long nextPost;

    public static ScanEngine getInstance() {
        return instance;
    }

    /** Clears the last results before a new scan. */
    public void prepare() {
        // New collections rather than clear(), so a map or list already handed out keeps its
        // contents; traceItems is left untouched.
        virusItems = new HashMap<>();
        privacyItems = new ArrayList<>();
        riskAppCount = 0;
        junkSize = 0;
    }

    /** Scans on a worker thread and reports each step to the listener on the main thread. */
    public void startScan(final ScanListener listener) {
        // Any steps still pending from an earlier scan now fail the id check in post.
        final int scan = ++scanId;
        final Handler handler = new Handler(Looper.getMainLooper());
        scanFinished = false;
        // Counting from now, the first step is due at least STEP_TIME after this call.
        nextPost = SystemClock.uptimeMillis();
        // Reported at once, before any stage runs.
        listener.onTierChanged(Tier.BASIC);
        TaskExecutor.postIfMainThread(new Runnable() {
            @Override
            public void run() {
                Context context = AppEnv.getContext();
                long start = SystemClock.uptimeMillis();
                final Map<String, ScannedItem> threats = new HashMap<>();
                final Map<String, ScannedItem> scanned = new HashMap<>();
                int risky = 0;
                for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                    ScannedItem item = SecurityScanner.scan(context, info.packageName);
                    scanned.put(info.packageName, item);
                    // A blocklist name that starts with RISKWARE only counts toward riskAppCount.
                    // Any other non-null value is a threat, and null means the package is clean;
                    // every package lands in scanned either way.
                    if (item.getValue() != null && item.getValue().startsWith(RISKWARE)) {
                        risky++;
                    } else if (item.getValue() != null) {
                        threats.put(info.packageName, item);
                    }
                }
                final int riskApps = risky;
                // The time the package loop took, passed to onScanResult.
                final long duration = SystemClock.uptimeMillis() - start;
                // Progress values of 33.3, 66.7 and 100 mark the three stages.
                post(handler, scan, listener, 100f / 3, new Runnable() {
                    @Override
                    public void run() {
                        virusItems = threats;
                        riskAppCount = riskApps;
                        listener.onScanResult(threats, scanned, duration);
                    }
                });

                final List<CharSequence> clips = new ArrayList<>();
                ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                // A null clip gives no items, and empty texts are skipped.
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    CharSequence text = clip.getItemAt(i).coerceToText(context);
                    if (!TextUtils.isEmpty(text)) {
                        clips.add(text);
                    }
                }
                post(handler, scan, listener, 200f / 3, new Runnable() {
                    @Override
                    public void run() {
                        privacyItems = clips;
                        listener.onPrivateComplete(getPrivacyIssueCount());
                    }
                });

                final long junk = JunkManager.scan(context).totalSize;
                post(handler, scan, listener, 100f, new Runnable() {
                    @Override
                    public void run() {
                        junkSize = junk;
                        // Any threat or risky app gives STOPPED; otherwise any privacy issue gives
                        // RUNNING, otherwise any junk gives STARTING, otherwise IDLE. For example,
                        // no threats, one clip and 5 MB of junk give RUNNING.
                        Phase phase = virusItems.size() + riskAppCount > 0 ? Phase.STOPPED
                                : getPrivacyIssueCount() > 0 ? Phase.RUNNING : junk > 0 ? Phase.STARTING : Phase.IDLE;
                        // Stored as the phase's string form, which getLastState returns.
                        StatusStore.getInstance().setCurrentPhase("" + phase);
                        listener.onGarbageComplete(junk);
                        EventHub.getDefault().post(new ScanEvents.StatusEvent());
                    }
                });
            }
        });
    }

    /** Reports progress and then a step, STEP_TIME after the last one, unless the scan has ended. */
    private void post(Handler handler, final int scan, final ScanListener listener, final float percent, final Runnable step) {
        // For example, a scan started at 0 whose package stage ends at 2500 ms is stepped at 3500;
        // a clipboard stage ending at 2510 then waits until 4500, so steps stay a full second
        // apart.
        nextPost = Math.max(SystemClock.uptimeMillis(), nextPost) + STEP_TIME;
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // setScanFinished(true) or a newer scan makes the step, and its progress report, a
                // no-op.
                if (scan == scanId && !scanFinished) {
                    listener.onProgress(percent);
                    step.run();
                }
            }
        }, nextPost);
    }

    public Map<String, ScannedItem> getVirusItems() {
        return virusItems;
    }

    public List<CharSequence> getPrivacyItems() {
        return privacyItems;
    }

    public List<CharSequence> getTraceItems() {
        return traceItems;
    }

    public int getRiskAppCount() {
        return riskAppCount;
    }

    public int getPrivacyIssueCount() {
        return privacyItems.size() + traceItems.size();
    }

    /** Threats and privacy issues together. */
    public int getIssueCount() {
        // Risky apps count here even though virusItems leaves them out.
        return virusItems.size() + riskAppCount + getPrivacyIssueCount();
    }

    public int getPrivacyLevel() {
        // HIGH with any clipboard or trace item, otherwise LOW.
        return (getPrivacyIssueCount() > 0 ? Level.HIGH : Level.LOW).getValue();
    }

    public long getJunkSize() {
        return junkSize;
    }

    /** The engine has one kind of scan, the full quick one. */
    public boolean isDeepScan() {
        return false;
    }

    /** The phase the last finished scan stored, as Phase's text; "" before any. */
    public String getLastState() {
        return StatusStore.getInstance().getCurrentPhase();
    }

    public void setScanFinished(boolean scanFinished) {
        this.scanFinished = scanFinished;
    }
}
