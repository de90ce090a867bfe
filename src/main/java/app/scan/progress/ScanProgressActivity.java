/*
 * Runs one security scan through the ScanEngine singleton and animates its three rows (virus,
 * privacy, junk) as the engine reports back through scanListener. onCreate binds the views, builds
 * the pulse animators and starts the scan. onTierChanged starts the virus row, and onScanResult,
 * onPrivateComplete and onGarbageComplete each reveal their own row; each reveal ends by starting
 * the next row's pulse. Those callbacks also fill the shared scanReport, which onGarbageComplete
 * serializes with Gson and hands to TaskRunner, then a closing animation opens ResultActivity and
 * the page finishes a second later. Phase changes from handleScanResult and refreshStatusDisplay
 * go through setStateWithText, which recolors the status bar.
 */
package app.scan.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.scan.engine.impl.ScanEngine;

import com.alinnoe.scner.tiokir.R;
import com.google.gson.Gson;
import com.app.util.AnimatorFactory;
import com.app.util.TaskRunner;
import com.app.util.ScanSettings;
import com.app.util.BaseActivity;
import com.app.util.ScanModels;
import com.app.ScanEvents;
import com.app.util.AppPrefs;
import com.app.util.ChoiceDialog;
import com.app.util.AppUtils;
import com.app.util.ColorResolver;
import com.app.ScanListener;
import com.app.util.Phase;
import com.app.util.Tier;
import com.app.util.ScannedItem;
import com.app.util.EventHub;

import core.config.keys.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import home.main.screen.HomeActivity;

import result.ResultActivity;

/**
 * 扫描进度页面
 */
public class ScanProgressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created lazily by showExitDialog and reused on later calls; openScanResult dismisses it
     * before leaving the page.
     */
    private ChoiceDialog exitDialog;
    private RelativeLayout contentLayout;
    /**
     * Set in startScan; onGarbageComplete subtracts it from the current time to get the elapsed
     * scan time in milliseconds.
     */
    private long startTime;
    private RelativeLayout scanningPanel;
    private View statusBar;
    private TextView headerText;
    private TextView titleText;
    private TextView percentText;
    private LinearLayout contentContainer;
    private RelativeLayout virusPanel;
    private RelativeLayout privateCountPanel;
    private RelativeLayout privatePanel;
    private RelativeLayout garbagePanel;
    private RelativeLayout virusCountPanel;
    private RelativeLayout garbageCountPanel;
    private ImageView virusIcon;
    private ImageView garbageIcon;
    private ProgressBar progressBar;
    private ImageView spinnerIcon;
    private ImageView pulseIcon;
    private ImageView statusIcon;
    private TextView virusCountText;
    private ImageView privateIcon;
    private TextView privateCountText;
    private TextView garbageSizeText;
    private TextView garbageUnitText;
    /**
     * Endless spinner rotation, rebuilt on every startScan and cancelled when the junk row
     * finishes, in finishWithAnimation or in onDestroy.
     */
    private ValueAnimator spinAnimator;
    /**
     * One endless shake per row icon, built by createPulseAnimator. swapIcon starts a row's pulse,
     * and each completion callback cancels the finished row's pulse together with every earlier
     * one.
     */
    private ValueAnimator virusPulseAnimator;
    private ValueAnimator privatePulseAnimator;
    private ValueAnimator garbagePulseAnimator;
    /**
     * Last phase passed to setStateWithText; its previous value is what onStateChanged fades the
     * status bar color from.
     */
    private Phase currentState = Phase.RUNNING;
    private Toolbar toolbar;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Message
     * 1 rebuilds the three pulse animators, and any other message is ignored. The same handler
     * carries the delayed finish and the posted virus-row swap, and onDestroy clears both.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    ScanProgressActivity.this.resetPulseAnimations();
                    return;
                default:
                    return;
            }
        }
    };
    boolean finishing = false;
    boolean firstScan = true;
    /**
     * Passed to ScanEngine.startScan. Every callback writes to the outer activity's views and to
     * scanReport, so bindViews and startScan's report creation must both happen before the engine
     * starts.
     */
    private final ScanListener scanListener = new ScanListener() {
        @Override
        public void onScanResult(Map<String, ScannedItem> threatMap, Map<String, ScannedItem> scannedMap, long duration) {
            // Only the two map sizes are stored here; the path lists below carry the detail.
            ScanProgressActivity.this.scanReport.setCleanCount(threatMap.size());
            ScanProgressActivity.this.scanReport.setScanCount(scannedMap.size());
            final List<String> ignoredPaths = new ArrayList<>();
            List<String> allPaths = new ArrayList<>();
            List<String> junkPaths = new ArrayList<>();
            List<String> fileNames = new ArrayList<>();
            // Keys of the threat map go into ignoredPaths and each item's path into allPaths. The
            // scanned map feeds junkPaths and the file-name list, with every list in the maps'
            // iteration order.
            for (Map.Entry<String, ScannedItem> entry : threatMap.entrySet()) {
                ignoredPaths.add(entry.getKey());
                allPaths.add(entry.getValue().getPath());
            }
            for (Map.Entry<String, ScannedItem> entry : scannedMap.entrySet()) {
                junkPaths.add(entry.getValue().getPath());
                fileNames.add(entry.getValue().getFileName());
            }
            ScanProgressActivity.this.scanReport.setFiles(fileNames);
            ScanProgressActivity.this.scanReport.setJunkPaths(junkPaths);
            ScanProgressActivity.this.scanReport.setIgnoredPaths(ignoredPaths);
            ScanProgressActivity.this.scanReport.setAllPaths(allPaths);
            ScanProgressActivity.this.titleText.setText(R.string.scan_checking_privacy);
            // The virus pulse is stopped before the reveal, so the icon is no longer shaking while
            // it shrinks and fades.
            AnimatorFactory.cancel(ScanProgressActivity.this.virusPulseAnimator);
            // The shown count adds the engine's risky-app count to the threat map size, so 2
            // threats and 1 risky app display "3".
            final int size = threatMap.size() + ScanEngine.getInstance().getRiskAppCount();
            Animator transitionAnimator = buildTransition(ScanProgressActivity.this.virusPanel, ScanProgressActivity.this.virusCountPanel, ScanProgressActivity.this.virusIcon, ScanProgressActivity.this.virusCountText, null, new Runnable() {
                @Override
                public void run() {
                    // The number is set in the first step of the reveal; the text itself stays
                    // hidden until buildTransition's show step fades it in.
                    ScanProgressActivity.this.virusCountText.setText("" + size);
                    // With any threats, this moves the phase to STOPPED and switches the header to
                    // the threats text.
                    ScanProgressActivity.this.handleScanResult(AppConstants.ScanCategory.VIRUS, true);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // Runs after the virus reveal ends. The shared status icon changes to the
                    // privacy drawable and the privacy row starts shaking.
                    swapIcon(ScanProgressActivity.this.privatePanel, ScanProgressActivity.this.privateCountPanel, ScanProgressActivity.this.statusIcon, R.drawable.scan_privacy, ScanProgressActivity.this.privatePulseAnimator);
                }
            });
            transitionAnimator.start();
        }

        @Override
        public void onVirusComplete() {
            // Updates only the header and phase; no row animation runs here.
            ScanProgressActivity.this.handleScanResult(AppConstants.ScanCategory.VIRUS, true);
        }

        @Override
        public void onPrivateComplete(final int count) {
            // Three report fields come straight from the engine: the privacy item count, the trace
            // item count and the privacy level.
            ScanProgressActivity.this.scanReport.setLevel(ScanEngine.getInstance().getPrivacyItems().size());
            ScanProgressActivity.this.scanReport.setProgress(ScanEngine.getInstance().getTraceItems().size());
            ScanProgressActivity.this.scanReport.setStatus(ScanEngine.getInstance().getPrivacyLevel());
            ScanProgressActivity.this.titleText.setText(R.string.scan_checking_junk);
            // The virus pulse is cancelled again alongside the privacy one, so no earlier row can
            // still be shaking.
            AnimatorFactory.cancel(ScanProgressActivity.this.virusPulseAnimator, ScanProgressActivity.this.privatePulseAnimator);
            Animator transitionAnimator = buildTransition(ScanProgressActivity.this.privatePanel, ScanProgressActivity.this.privateCountPanel, ScanProgressActivity.this.privateIcon, ScanProgressActivity.this.privateCountText, null, new Runnable() {
                @Override
                public void run() {
                    // The count shown is the callback's own argument, not the engine's privacy
                    // item count used for the report.
                    ScanProgressActivity.this.privateCountText.setText("" + count);
                    ScanProgressActivity.this.handleScanResult(AppConstants.ScanCategory.PRIVATE, true);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    swapIcon(ScanProgressActivity.this.garbagePanel, ScanProgressActivity.this.garbageCountPanel, ScanProgressActivity.this.statusIcon, R.drawable.scan_junk, ScanProgressActivity.this.garbagePulseAnimator);
                }
            });
            transitionAnimator.start();
        }

        @Override
        public void onGarbageComplete(final long junkSize) {
            // Clearing the first-scan flag lets getCurrentState stop returning IDLE on that ground
            // alone from now on.
            AppPrefs.getInstance().setFirstScan(false);
            AppPrefs.getInstance().putLong(AppPrefs.Key.LAST_SCAN_TIME, System.currentTimeMillis());
            // The engine's junk size goes in through setTimestamp. The elapsed time is stored as a
            // string, so a scan started 12,500 ms earlier stores "12500". The summary is "2" for a
            // deep scan and "1" otherwise.
            ScanProgressActivity.this.scanReport.setTimestamp(ScanEngine.getInstance().getJunkSize());
            ScanProgressActivity.this.scanReport.setPackageName("" + (System.currentTimeMillis() - ScanProgressActivity.this.startTime));
            ScanProgressActivity.this.scanReport.setSummary(ScanEngine.getInstance().isDeepScan() ? "2" : "1");
            // The report is complete only at this point, so it is serialized and sent once per
            // scan.
            TaskRunner.reportScanResult(new Gson().toJson(ScanProgressActivity.this.scanReport));
            // All three pulses are stopped, since no further row follows the junk row.
            AnimatorFactory.cancel(ScanProgressActivity.this.virusPulseAnimator, ScanProgressActivity.this.privatePulseAnimator, ScanProgressActivity.this.garbagePulseAnimator);
            Animator transitionAnimator = buildTransition(ScanProgressActivity.this.garbagePanel, ScanProgressActivity.this.garbageCountPanel, ScanProgressActivity.this.garbageIcon, ScanProgressActivity.this.garbageSizeText, ScanProgressActivity.this.garbageUnitText, new Runnable() {
                @Override
                public void run() {
                    // The size is split across two text views, a number and a unit, and
                    // buildTransition fades both in together.
                    ScanProgressActivity.this.garbageSizeText.setText("" + AppUtils.formatSizeValue(junkSize));
                    ScanProgressActivity.this.garbageUnitText.setText(AppUtils.formatSizeUnit(junkSize));
                    ScanProgressActivity.this.handleScanResult(AppConstants.ScanCategory.GARBAGE, true);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // The endless spin is stopped first so that the closing spin below can take
                    // over the spinner.
                    AnimatorFactory.cancel(ScanProgressActivity.this.spinAnimator);
                    // The closing sequence runs only while the scanning panel is visible. It
                    // becomes visible when startScan's intro animation ends and is hidden again by
                    // finishWithAnimation.
                    if (isScanPanelVisible()) {
                        // Rotating from 360 to 360 holds the spinner at a full turn while it fades
                        // out over 400 ms.
                        ValueAnimator rotateAnim = AnimatorFactory.rotate(400L, new float[]{360.0f, 360.0f}, ScanProgressActivity.this.spinnerIcon);
                        ValueAnimator spinnerFadeAnim = AnimatorFactory.fadeTo(400L, 0.0f, ScanProgressActivity.this.spinnerIcon);

                        // The pulse flashes through alpha 0, 1, 0.8, 0 while growing from scale 1
                        // to 5 with acceleration. At 600 ms this is the longest part, so the set
                        // ends when the pulse does.
                        ValueAnimator pulseFadeAnim = AnimatorFactory.alpha(600L, new float[]{0.0f, 1.0f, 0.8f, 0.0f}, ScanProgressActivity.this.pulseIcon);
                        ValueAnimator pulseScaleAnim = AnimatorFactory.scale(600L, new float[]{1.0f, 5.0f}, ScanProgressActivity.this.pulseIcon);
                        AnimatorSet closingAnim = AnimatorFactory.together(rotateAnim, spinnerFadeAnim, pulseFadeAnim, AnimatorFactory.withInterpolator(pulseScaleAnim, new AccelerateInterpolator(1.5f)));
                        closingAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // ResultActivity starts at once. finishWithAnimation runs 1000 ms
                                // later through uiHandler, and if the page is destroyed first,
                                // onDestroy's removeCallbacksAndMessages drops that pending
                                // finish.
                                openScanResult();
                                uiHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishWithAnimation();
                                    }
                                }, 1000L);
                            }
                        });
                        closingAnim.start();
                    }
                }
            });
            transitionAnimator.start();
        }

        @Override
        public void onProgress(float percent) {
            // The percentage is truncated, not rounded, so 42.9 shows as "42".
            ScanProgressActivity.this.percentText.setText("" + ((int) percent));
        }

        @Override
        public void onStateChanged(Phase oldPhase, Phase newPhase) {
        }

        @Override
        public void onTierChanged(Tier tier) {
            // Only the BASIC tier starts the virus row, and other tiers are ignored. Posting
            // through uiHandler runs the swap on the handler's thread.
            if (tier == Tier.BASIC) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        swapIcon(ScanProgressActivity.this.virusPanel, ScanProgressActivity.this.virusCountPanel, ScanProgressActivity.this.statusIcon, R.drawable.scan_virus, ScanProgressActivity.this.virusPulseAnimator);
                    }
                });
            }
        }

        @Override
        public void onMessage(String message) {
        }

        // Builds one row's reveal, played strictly in order. First the first runnable runs, the
        // count panel gets R.drawable.scan_count_done and the row undims. Then the icon is hidden within 1 ms,
        // shrinks and fades over 400 ms (scale 1.0 → 1.3 → 0.4), and the count texts are shown and
        // faded in over 400 ms. Only then does the second runnable run. The second runnable starts
        // the next row's pulse, so each category's visual waits for the previous one to finish.
        // Null text views are dropped, so a row may animate one, two or no texts.
        Animator buildTransition(final ViewGroup row, final ViewGroup countPanel, final ImageView icon, TextView countText, TextView unitText, final Runnable onReveal, final Runnable onRevealed) {
            List<TextView> texts = new ArrayList<>();
            if (countText != null) {
                texts.add(countText);
            }
            if (unitText != null) {
                texts.add(unitText);
            }
            ValueAnimator coloringAnim = AnimatorFactory.action(new Runnable() {
                @Override
                public void run() {
                    if (onReveal != null) {
                        onReveal.run();
                    }
                    countPanel.setBackgroundResource(R.drawable.scan_count_done);
                    row.setAlpha(1.0f);
                }
            });
            ValueAnimator fadeOutAnim = AnimatorFactory.animateTo(1L, 0.0f, icon);
            ValueAnimator scaleAnim = AnimatorFactory.scale(400L, new float[]{1.0f, 1.3f, 0.4f}, icon);
            ValueAnimator iconFadeAnim = AnimatorFactory.fade(400L, 1.0f, 0.0f, icon);
            TextView[] textViews = texts.toArray(new TextView[texts.size()]);
            ValueAnimator txtFadeAnim = AnimatorFactory.fade(400L, 0.0f, 1.0f, textViews);
            ValueAnimator endAnim = AnimatorFactory.action(new Runnable() {
                @Override
                public void run() {
                    if (onRevealed != null) {
                        onRevealed.run();
                    }
                }
            });
            // The show step sits between the icon shrink and the text fade because resetViews left
            // the texts GONE. With no texts, the array is empty and both steps touch nothing.
            return AnimatorFactory.sequence(coloringAnim, fadeOutAnim, AnimatorFactory.together(scaleAnim, iconFadeAnim), AnimatorFactory.show(textViews), txtFadeAnim, endAnim);
        }

        // Swaps the shared status icon over 400 ms. The icon fades out while sliding up by a
        // quarter of R.dimen.scan_icon_swap_travel (48 px gives 12 px), takes the new drawable at the midpoint, then
        // fades in while rising from 12 px below. The given animator, normally the next row's
        // pulse, starts at once alongside; null skips it.
        void swapIcon(final ViewGroup row, ViewGroup countPanel, final ImageView icon, final int iconRes, Animator animator) {
            // View.setAlpha exists only from API 11 (Honeycomb), so older devices keep the row
            // dimmed here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                row.setAlpha(1.0f);
            }
            int dimensionPixelOffset = ScanProgressActivity.this.getResources().getDimensionPixelOffset(R.dimen.scan_icon_swap_travel) / 4;
            // The incoming row's count panel shows the waiting background while it pulses;
            // buildTransition later switches it to the done background.
            countPanel.setBackgroundResource(R.drawable.scan_count_waiting);
            AnimatorSet animatorSetDisAppear = AnimatorFactory.sequence(AnimatorFactory.together(AnimatorFactory.fadeTo(200L, 0.0f, icon), AnimatorFactory.translateY(200L, 0.0f, -dimensionPixelOffset, icon)), AnimatorFactory.action(new Runnable() {
                @Override
                public void run() {
                    icon.setImageResource(iconRes);
                }
            }), AnimatorFactory.together(AnimatorFactory.fadeTo(200L, 1.0f, icon), AnimatorFactory.translateY(200L, dimensionPixelOffset, 0.0f, icon)));
            animatorSetDisAppear.start();
            if (animator != null) {
                animator.start();
            }
        }
    };

    /**
     * Visibility of the scanning panel gates both the back-key exit dialog and the closing
     * animation in onGarbageComplete.
     */
    private boolean isScanPanelVisible() {
        return this.scanningPanel.getVisibility() == View.VISIBLE;
    }

    private void applyNavColor(int color) {
    }

    /**
     * Puts every row back to waiting. Panels dim to 0.2 alpha until their reveal restores 1.0.
     * Counts are GONE and icons VISIBLE at full alpha and scale. The spinner, status and
     * pulse icons, scanning panel, content and progress bar start transparent.
     */
    private void resetViews() {
        this.virusCountPanel.setBackgroundResource(R.drawable.scan_count_waiting);
        this.virusPanel.setAlpha(0.2f);
        this.virusCountText.setText("0");
        this.privateCountPanel.setBackgroundResource(R.drawable.scan_count_waiting);
        this.privatePanel.setAlpha(0.2f);
        this.privateCountText.setText("0");
        this.garbageCountPanel.setBackgroundResource(R.drawable.scan_count_waiting);
        this.garbagePanel.setAlpha(0.2f);
        this.garbageSizeText.setText("0");
        this.headerText.setText(R.string.scan_header_scanning);
        this.statusIcon.setImageResource(R.drawable.scan_virus);
        this.titleText.setText(R.string.scan_checking_apps);
        // The count texts stay GONE until buildTransition's show step brings each row's texts
        // back.
        AnimatorFactory.setVisibility(View.GONE, this.virusCountText, this.privateCountText, this.garbageSizeText, this.garbageUnitText);
        AnimatorFactory.setVisibility(View.VISIBLE, this.virusIcon, this.privateIcon, this.garbageIcon);
        AnimatorFactory.setAlpha(1.0f, this.virusIcon, this.privateIcon, this.garbageIcon);
        AnimatorFactory.setScale(1.0f, this.virusCountText, this.privateCountText, this.garbageSizeText, this.garbageUnitText);
        AnimatorFactory.setScale(1.0f, this.virusIcon, this.privateIcon, this.garbageIcon);
        // These views start fully transparent; the end of startScan's intro animation sets the
        // scanning panel, content, spinner and progress bar back to 1.0.
        AnimatorFactory.setAlpha(0.0f, this.spinnerIcon, this.statusIcon, this.pulseIcon, this.scanningPanel, this.contentLayout, this.progressBar);
        AnimatorFactory.setScale(1.0f, this.pulseIcon);
        this.progressBar.setProgress(0);
    }

    /**
     * IDLE and STARTING map to the safe drawable, RUNNING to the at-risk drawable and STOPPED to
     * the danger drawable. Any other phase falls back to safe.
     */
    private int getStateIcon(Phase phase) {
        if (phase == Phase.IDLE || phase == Phase.STARTING) {
            return R.drawable.scan_state_safe;
        }
        if (phase == Phase.RUNNING) {
            return R.drawable.scan_state_at_risk;
        }
        return phase == Phase.STOPPED ? R.drawable.scan_state_danger : R.drawable.scan_state_safe;
    }


    private void setStatusBackground(int color) {
        this.statusBar.setBackgroundColor(color);
    }

    private Phase getCurrentState() {
        // Before the first scan is done, every other check is skipped.
        if (AppPrefs.getInstance().isFirstScan()) {
            return Phase.IDLE;
        }
        // The engine's last state is stored as a string, so it is compared against the string form
        // of each phase.
        if (ScanEngine.getInstance().getLastState().equals("" + Phase.STOPPED)) {
            return Phase.STOPPED;
        }
        long lastScanTime = (Long) AppPrefs.getInstance().get(AppPrefs.Key.LAST_SCAN_TIME, 0L);
        // With no recorded scan time, the result is RUNNING.
        if (lastScanTime == 0) {
            return Phase.RUNNING;
        }
        long sinceLastScan = System.currentTimeMillis() - lastScanTime;
        // At 24 h (86,400,000 ms) or 12 h (43,200,000 ms) the result is RUNNING, so any gap of 12
        // h or more gives RUNNING; for example, 13 h gives 46,800,000 ms. Under 12 h, the result
        // is RUNNING only if the last state reads RUNNING, and IDLE otherwise.
        return sinceLastScan >= 86400000 ? Phase.RUNNING : sinceLastScan >= 43200000 ? Phase.RUNNING : ScanEngine.getInstance().getLastState().equals("" + Phase.RUNNING) ? Phase.RUNNING : ScanEngine.getInstance().getLastState().equals("" + Phase.STARTING) ? Phase.IDLE : Phase.IDLE;
    }

    private String getStatusMessage() {
        // Non-IDLE phases use their state name. IDLE splits on the engine's last state: STARTING
        // gives the clean-needed text, and anything else gives the safe text.
        Phase phase = getCurrentState();
        return phase != Phase.IDLE ? getStateName(phase) : ScanEngine.getInstance().getLastState().equals("" + Phase.STARTING) ? getString(R.string.scan_state_clean_needed) : getString(R.string.scan_state_safe);
    }

    private String getDetailMessage() {
        Phase phase = getCurrentState();
        int issueCount = ScanEngine.getInstance().getIssueCount();
        if (phase == Phase.STOPPED) {
            // Counts above 1 use R.string.scan_issues; 0 and 1 use R.string.scan_issue, so 3 gives "3 " followed by
            // lu.
            return issueCount > 1 ? issueCount + " " + getString(R.string.scan_issues) : issueCount + " " + getString(R.string.scan_issue);
        }
        // RUNNING explains why attention is needed. A missing scan time gives the never-scanned
        // text, and 24 h or more gives the one-day text. From 12 h it gives the half-day text, and
        // below that the issue count. For example, 30 h (108,000,000 ms) gives the one-day text.
        if (phase == Phase.RUNNING) {
            long lastScanTime = (Long) AppPrefs.getInstance().get(AppPrefs.Key.LAST_SCAN_TIME, 0L);
            if (lastScanTime == 0) {
                return getString(R.string.scan_never);
            }
            long sinceLastScan = System.currentTimeMillis() - lastScanTime;
            return sinceLastScan >= 86400000 ? getString(R.string.scan_not_for_a_day) : sinceLastScan >= 43200000 ? getString(R.string.scan_not_for_half_a_day) : issueCount > 1 ? issueCount + " " + getString(R.string.scan_issues) : issueCount + " " + getString(R.string.scan_issue);
        }
        // IDLE and every remaining phase both give the no-threats text.
        if (phase == Phase.IDLE) {
            return getString(R.string.scan_no_threats);
        }
        return getString(R.string.scan_no_threats);
    }


    private void openScanResult() {
        // The exit dialog is closed so that it cannot stay open over the result page.
        if (this.exitDialog != null) {
            this.exitDialog.dismiss();
        }
        Intent intent = new Intent(this, ResultActivity.class);
        // The result page is told it is showing the security-scan module and where the flow was
        // launched from.
        intent.putExtra(AppConstants.Extras.KEY_MODULE, ScanModels.CleanModule.SECURITY_SCAN);
        // launchSource is inherited; fall back to this page as the source
        if (launchSource == -1) {
            launchSource = AppConstants.Extras.Source.SCAN;
        }
        intent.putExtra(AppConstants.Extras.KEY_SOURCE, launchSource);
        startActivity(intent);
        // A zero pair of animation resources switches off the window transition, so the result
        // page appears with no slide or fade.
        overridePendingTransition(0, 0);
    }

    /**
     * The nested ternaries map IDLE, STARTING, RUNNING and STOPPED to their state strings, and any
     * other phase to "Unknown".
     */
    private String getStateName(Phase phase) {
        return phase == Phase.IDLE ? getString(R.string.scan_state_safe) : phase == Phase.STARTING ? getString(R.string.scan_state_clean_needed) : phase == Phase.RUNNING ? getString(R.string.scan_state_at_risk) : phase == Phase.STOPPED ? getString(R.string.scan_state_danger) : "Unknown";
    }

    /**
     * The new phase is stored before onStateChanged runs, and onStateChanged compares the previous
     * phase's color with the new one.
     */
    private void setStateWithText(Phase newState, String title, String detail) {
        Phase oldState = this.currentState;
        this.currentState = newState;
        onStateChanged(oldState, newState);
    }


    /**
     * Checks run in priority order, and the first match returns. Threats decide for any of the
     * three categories; privacy issues decide only from PRIVATE on; junk size decides only for
     * GARBAGE. For example, after PRIVATE with no threats and 2 privacy issues, the phase becomes
     * RUNNING. A VIRUS call with no threats changes nothing.
     */
    private void handleScanResult(AppConstants.ScanCategory category, boolean saveTime) {
        int threatCount;
        int privacyCount;
        // Short-circuiting means threatCount is assigned only when the category matches; its value
        // is the engine's virus items plus risky apps.
        if ((category == AppConstants.ScanCategory.VIRUS || category == AppConstants.ScanCategory.PRIVATE || category == AppConstants.ScanCategory.GARBAGE) && (threatCount = ScanEngine.getInstance().getVirusItems().size() + ScanEngine.getInstance().getRiskAppCount()) > 0) {
            this.headerText.setText(R.string.scan_header_threats);
            setStateWithText(Phase.STOPPED, getString(R.string.scan_state_danger), threatCount + " " + getString(R.string.scan_issues));
            return;
        }
        if ((category == AppConstants.ScanCategory.PRIVATE || category == AppConstants.ScanCategory.GARBAGE) && (privacyCount = ScanEngine.getInstance().getPrivacyIssueCount()) > 0) {
            this.headerText.setText(R.string.scan_header_privacy);
            setStateWithText(Phase.RUNNING, getString(R.string.scan_state_at_risk), privacyCount + " " + getString(R.string.scan_issues));
            return;
        }
        if (category == AppConstants.ScanCategory.GARBAGE) {
            // When saveTime is true, the scan time is written here as well, but only when neither
            // threats nor privacy issues returned earlier.
            if (saveTime) {
                AppPrefs.getInstance().putLong(AppPrefs.Key.LAST_SCAN_TIME, System.currentTimeMillis());
            }
            // Both junk outcomes end in IDLE. Only the header and the state title differ,
            // depending on whether any junk bytes were found.
            if (ScanEngine.getInstance().getJunkSize() > 0) {
                this.headerText.setText(R.string.scan_header_junk);
                setStateWithText(Phase.IDLE, getString(R.string.scan_state_clean_needed), getString(R.string.scan_no_threats));
            } else {
                this.headerText.setText(R.string.scan_header_no_junk);
                setStateWithText(Phase.IDLE, getString(R.string.scan_state_safe), getString(R.string.scan_no_threats));
            }
        }
    }


    /**
     * Builds fresh pulse animators; it is called from onCreate and when uiHandler receives message
     * 1.
     */
    private void resetPulseAnimations() {
        createPulseAnimators();
    }

    private void showExitDialog() {
        if (this.exitDialog == null) {
            this.exitDialog = new ChoiceDialog(this);
        }
        // An already open dialog is left alone, so repeated back presses do not report the dialog
        // twice.
        if (this.exitDialog.isShowing()) {
            return;
        }
        TaskRunner.reportExitDialogShown();
        this.exitDialog.setListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                // The first choice leaves the scan: it reports the exit, opens HomeActivity and
                // finishes this page.
                TaskRunner.reportExitConfirmed();
                HomeActivity.launch(ScanProgressActivity.this);
                ScanProgressActivity.this.finishWithAnimation();
            }

            @Override
            public void onSecondChoice() {
            }
        }).show();
    }

    /**
     * IDLE and STARTING share the safe color, RUNNING uses the attention color, STOPPED uses the
     * danger color, and any other phase falls back to safe.
     */
    private int getStateColor(Phase phase) {
        return phase == Phase.IDLE ? ColorResolver.getColor(this, R.color.scan_safe) : phase == Phase.STARTING ? ColorResolver.getColor(this, R.color.scan_safe) : phase == Phase.RUNNING ? ColorResolver.getColor(this, R.color.scan_attention) : phase == Phase.STOPPED ? ColorResolver.getColor(this, R.color.scan_danger) : ColorResolver.getColor(this, R.color.scan_safe);
    }


    /**
     * True until the first onStateChanged call, which then sets the status bar color without a
     * fade.
     */
    private boolean firstRun = true;

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    public void onScanEnd() {
    }


    /**
     * Each row icon gets its own animator. They are only built here, and swapIcon starts them.
     */
    public void createPulseAnimators() {
        this.virusPulseAnimator = createPulseAnimator(this.virusIcon);
        this.privatePulseAnimator = createPulseAnimator(this.privateIcon);
        this.garbagePulseAnimator = createPulseAnimator(this.garbageIcon);
    }


    /**
     * Hides the content and the scanning panel (View.INVISIBLE) and marks the engine scan
     * finished. It then cancels the spinner and every pulse and finishes. A hidden scanning panel
     * also disables the back-key dialog and the closing sequence.
     */
    public void finishWithAnimation() {
        // Clearing the navigation icon removes the toolbar's back button, so the exit dialog
        // cannot open while the page closes.
        this.toolbar.setNavigationIcon(null);
        this.finishing = false;
        // The hide step runs before the status refresh inside the same sequence.
        AnimatorSet animatorSet = AnimatorFactory.sequence(AnimatorFactory.visibilityAction(View.INVISIBLE, this.contentLayout, this.scanningPanel), AnimatorFactory.action(new Runnable() {
            @Override
            public void run() {
                ScanProgressActivity.this.refreshStatusDisplay();
                ScanProgressActivity.this.onScanEnd();
            }
        }));
        animatorSet.start();
        // The engine is flagged finished before finish() is called, on both the result path and
        // the exit-dialog path.
        ScanEngine.getInstance().setScanFinished(true);
        onScanEnd();
        AnimatorFactory.cancel(this.virusPulseAnimator, this.privatePulseAnimator, this.garbagePulseAnimator, this.spinAnimator);
        finish();
    }

    /**
     * Each 100 ms cycle moves the view through 0, +d, -d, 0 px, with d from R.dimen.scan_shake_offset truncated
     * to int. The repeat count is ValueAnimator.INFINITE, so it shakes until cancelled.
     */
    ValueAnimator createPulseAnimator(View view) {
        int dimension = (int) getResources().getDimension(R.dimen.scan_shake_offset);
        ValueAnimator shakeAnim = AnimatorFactory.shake(100L, new float[]{0.0f, dimension, -dimension, 0.0f}, view);
        shakeAnim.setRepeatCount(ValueAnimator.INFINITE);
        return shakeAnim;
    }


    /**
     * The first call after creation sets the status bar color directly. Later calls fade from the
     * old color to the new one over 1000 ms through ArgbEvaluator. No animation runs when both
     * phases share a color; IDLE and STARTING both use R.color.scan_safe.
     */
    public void onStateChanged(Phase current, Phase newState) {
        int oldColor = getStateColor(current);
        final int newColor = getStateColor(newState);
        int stateIcon = getStateIcon(newState);
        applyNavColor(newColor);
        boolean isIdle = Phase.IDLE == newState;

        // The first call comes from onCreate's refreshStatusDisplay, before any scan callback, so
        // the initial phase color is applied without a fade.
        if (this.firstRun) {
            this.firstRun = false;
            onScanEnd();
            setStatusBackground(newColor);
        } else if (oldColor != newColor) {
            ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), oldColor, newColor);
            if (oldColor != newColor) {
                colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        ScanProgressActivity.this.setStatusBackground((Integer) animator.getAnimatedValue());
                    }
                });
                colorAnimator.setDuration(1000L);
                colorAnimator.start();
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Order matters here. Views must be bound before the pulse animators, which shake those
        // views, and before startScan, whose reset and callbacks write to them.
        super.onCreate(bundle);
        setContentView(R.layout.scan_progress);
        bindViews();
        resetPulseAnimations();
        refreshStatusDisplay();
        startScan();
        EventHub.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback and message drops the delayed finish and any pending pulse
        // rebuild. The animators are cancelled so none keeps running on detached views.
        this.uiHandler.removeCallbacksAndMessages(null);
        EventHub.getDefault().unregister(this);
        AnimatorFactory.cancel(this.spinAnimator, this.virusPulseAnimator, this.privatePulseAnimator, this.garbagePulseAnimator);
    }

    /**
     * Status events from EventHub recompute the phase and texts. Registration starts in onCreate
     * and ends in onDestroy.
     */
    public void onEventMainThread(ScanEvents.StatusEvent event) {
        refreshStatusDisplay();
    }

    /**
     * Back skips default handling: it opens the exit dialog only while
     * the scanning panel is visible and does nothing otherwise. Other keys go on to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isScanPanelVisible())
                {
                    showExitDialog();
                }
                // Returning true means back never falls through to the default finish, whether or
                // not the dialog opened.
                return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Rebuilt by every startScan and filled step by step by the listener callbacks until
     * onGarbageComplete sends it.
     */
    private ScanSettings scanReport;


    public void startScan() {
        this.scanReport = new ScanSettings();
        // The label records whether this run is the first scan ("1") or not ("0"). It is read
        // before onGarbageComplete clears the flag.
        this.scanReport.setLabel(AppPrefs.getInstance().isFirstScan() ? "1" : "0");
        this.startTime = System.currentTimeMillis();
        // The engine is prepared before the views are reset and before the listener is attached at
        // the end of this method.
        ScanEngine.getInstance().prepare();
        resetViews();
        AnimatorFactory.cancel(this.spinAnimator);
        this.spinAnimator = AnimatorFactory.rotate(300L, new float[]{0.0f, 360.0f}, this.spinnerIcon);
        // Repeating forever from the start, the spinner turns until onGarbageComplete or
        // finishWithAnimation cancels it.
        this.spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.progressBar.setVisibility(View.VISIBLE);
        AnimatorFactory.alpha(300L, new float[]{0.0f, 1.0f}, this.scanningPanel, this.contentLayout, this.spinnerIcon, this.progressBar);
        // The intro fades the content container and content layout through 0.1, 0.6, 1, 1. The
        // duration and interpolator are set just before start, making it 400 ms with deceleration.
        AnimatorSet introAnim = AnimatorFactory.together(AnimatorFactory.alpha(100L, new float[]{0.1f, 0.6f, 1.0f, 1.0f}, this.contentContainer, this.contentLayout));
        // The progress bar runs from 0 to 100 over 500 ms on its own timer; the percent text is
        // updated separately by onProgress.
        ValueAnimator progressAnim = AnimatorFactory.progress(500L, new int[]{0, 100}, this.progressBar);
        progressAnim.start();
        this.spinAnimator.start();
        // The engine starts only after scanReport, the reset views and the spinner are ready,
        // since its callbacks use all of them.
        ScanEngine.getInstance().startScan(this.scanListener);
        introAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Forcing the final visibility and alpha makes the scanning panel VISIBLE. That
                // visibility is what enables the back-key dialog and the closing animation.
                ScanProgressActivity.this.contentLayout.setVisibility(View.VISIBLE);
                ScanProgressActivity.this.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                ScanProgressActivity.this.scanningPanel.setVisibility(View.VISIBLE);
                ScanProgressActivity.this.scanningPanel.setAlpha(1.0f);
                ScanProgressActivity.this.contentLayout.setAlpha(1.0f);
                ScanProgressActivity.this.contentLayout.setAlpha(1.0f);
                ScanProgressActivity.this.spinnerIcon.setAlpha(1.0f);
                ScanProgressActivity.this.progressBar.setAlpha(1.0f);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        introAnim.setInterpolator(new DecelerateInterpolator());
        introAnim.setDuration(400L);
        introAnim.start();
    }



    /**
     * Every other method reads these fields, so this must run first. The toolbar's navigation
     * button opens the same exit dialog as the back key.
     */
    public void bindViews() {
        this.statusBar = findViewById(R.id.jf);
        toolbar = findViewById(com.appnext.R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        toolbar.setFocusableInTouchMode(true);
        this.contentLayout = findViewById(R.id.lr);
        this.scanningPanel = findViewById(R.id.po);
        this.headerText = findViewById(R.id.ls);
        this.contentContainer = findViewById(R.id.pp);
        this.virusPanel = findViewById(R.id.pq);
        this.virusCountPanel = findViewById(R.id.pr);
        this.virusIcon = findViewById(R.id.ps);
        this.virusCountText = findViewById(R.id.pt);
        this.privatePanel = findViewById(R.id.pu);
        this.privateCountPanel = findViewById(R.id.pv);
        this.privateIcon = findViewById(R.id.pw);
        this.privateCountText = findViewById(R.id.px);
        this.garbagePanel = findViewById(R.id.py);
        this.garbageCountPanel = findViewById(R.id.pz);
        this.garbageIcon = findViewById(R.id.q0);
        this.garbageSizeText = findViewById(R.id.q1);
        this.garbageUnitText = findViewById(R.id.ie);
        this.progressBar = findViewById(R.id.q4);
        this.spinnerIcon = findViewById(R.id.q5);
        this.pulseIcon = findViewById(R.id.q3);
        this.statusIcon = findViewById(R.id.q6);
        this.percentText = findViewById(R.id.q9);
        this.titleText = findViewById(R.id.q7);
    }

    /**
     * getCurrentState is evaluated three times, once directly and once inside each message
     * builder, each time from the current prefs and engine state.
     */
    public void refreshStatusDisplay() {
        setStateWithText(getCurrentState(), getStatusMessage(), getDetailMessage());
    }
}
