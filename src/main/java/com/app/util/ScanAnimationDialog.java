/*
 * Shows a bottom-anchored dialog that plays a scan animation, slides its loading view away and
 * then tries to show a native ad before closing itself. show posts animateRunnable after 500 ms;
 * past 70% of the Lottie animation it is cancelled and animateOut runs, whose end posts
 * adRunnable. adRunnable schedules dismissRunnable for 2000 ms later and starts loading the ad; if
 * the ad loads first, the pending dismiss is removed and the ad stays until the user closes the
 * dialog. All delayed work goes through one Handler, so cancelTicks, called from dismiss, drops
 * whatever is still queued.
 */
package com.app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alinnoe.scner.tiokir.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

public class ScanAnimationDialog extends Dialog {

    private Activity activity;
    private View closeView;
    private Toolbar toolbar;
    private ScanModels.CleanModule scanType;
    private String title;
    private TextView titleView;
    private TextView mainTextView = null;
    private TextView subTextView = null;
    private LottieAnimationView animationView;
    private View headerView = null;
    private View loadingView = null;
    private View adContainer;
    private NativeAd nativeAd;

    /**
     * At least 1500 ms, taken from the remote transition-page config in initViews.
     */
    private long minDuration;
    private boolean progressAvailable;

    /**
     * 每次添加进度值
     */
    float progressStep = 2;
    /**
     * 每次添加进度值的延时，毫秒
     */
    int tickDelay = 10;
    final int tickInterval = 10;
    Logger logger = Loggers.get("scantransform");
    DismissCallback dismissCallback;
    private View contentView;
    private float progress = 0f;
    /**
     * Each message 0 adds progressStep to progress and sends itself again after tickDelay ms; from
     * 100 on the delay drops to 0, and once progress passes 100 + progressStep the ad step is
     * posted instead. With step 2, progress goes 0, 2, ... 104 and the message that finds 104
     * posts adRunnable.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    if (progress > progressStep + 100) {
                        handler.post(adRunnable);
                    } else {
                        progress += progressStep;
                        if (progress >= 100)
                            tickDelay = 0;
                        handler.sendEmptyMessageDelayed(0, tickDelay);
                    }
                }
                break;
            }
        }
    };

    /**
     * The window sits at the bottom of the screen and uses the fade window animation style.
     */
    public ScanAnimationDialog(Activity activity, ScanModels.CleanModule scanType, String title) {
        super(activity, R.style.SheetDialogTheme);
        this.activity = activity;
        this.title = title;
        this.scanType = scanType;

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FadeAnimation);
    }

    private Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            // The dismiss is queued before loading, so the dialog closes 2000 ms later unless an
            // ad arrives first.
            handler.postDelayed(dismissRunnable, 2000);

            final ViewGroup container = findViewById(R.id.gl);
            final int height = (DisplayUtils.pxToDp(DisplayUtils.getScreenWidth()) - 50) * 380 / 330;

            final NativeAd nativeAd = new NativeAd(getContext(), "YOUR_PLACEMENT_ID");
            ScanAnimationDialog.this.nativeAd = nativeAd;
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any ad other than the one this runnable created.
                    if (nativeAd != ad) return;

                    // Releases any earlier view registration before the new row is bound.
                    nativeAd.unregisterView();

                    // Removing the pending dismiss keeps the dialog open for the ad; the close
                    // view, toolbar or Back then end it.
                    handler.removeCallbacks(animateRunnable);
                    handler.removeCallbacks(dismissRunnable);
                    loadingView.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);

                    // The row is inflated with the container as parent for layout params but not
                    // attached, then added explicitly.
                    LinearLayout adLyt = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_row, container, false);
                    container.addView(adLyt);
                    ImageView ad_icon_view = adLyt.findViewById(R.id.n2);
                    Picasso.with(getContext()).load(nativeAd.getAdIcon().getUrl()).into(ad_icon_view);
                    TextView ad_title_view = adLyt.findViewById(R.id.n5);
                    MediaView ad_image_view = adLyt.findViewById(com.appnext.R.id.ad_image_view);
                    TextView ad_subtitle_view = adLyt.findViewById(R.id.n6);
                    TextView ad_button = adLyt.findViewById(R.id.mg);
                    ad_title_view.setText(nativeAd.getAdTitle());
                    ad_subtitle_view.setText(nativeAd.getAdBody());
                    ad_button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.GONE);
                    ad_button.setText(nativeAd.getAdCallToAction());
                    ad_image_view.setNativeAd(nativeAd);
                    ((RelativeLayout) findViewById(R.id.my)).addView(new AdChoicesView(getContext(), nativeAd, true));
                    // Only the call-to-action button is passed as the clickable view.
                    nativeAd.registerViewForInteraction(ad_button);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            nativeAd.loadAd();
        }
    };

    private Runnable animateRunnable = new Runnable() {
        @Override
        public void run() {
            startAnimation();
        }
    };

    private void startAnimation() {
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Records the scan start with StatsManager when playback begins.
                StatsManager.getInstance().markScanStarted();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The update listener fires every frame, so animationStarted lets animateOut run
                // only once after the fraction first passes 0.7.
                if (animation.getAnimatedFraction() > 0.7f && !animationStarted) {
                    animationView.cancelAnimation();
                    animationStarted = true;
                    animateOut();
                }
            }
        });
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Drawn at 1.5 times its size.
        animationView.setScale(1.5f);
        animationView.playAnimation();
    }

    private void initViews(View contentView) {
        RemoteConfig.TransitionPageConfig config = AppConfigManager.getConfig(activity).getTransitionPageConfig();
        progressAvailable = config.isProgressAvailable();
        // Any configured time under 1500 ms is raised to 1500.
        if (config.getPageShowTime() >= 1500)
            minDuration = config.getPageShowTime();
        else
            minDuration = 1500;

        // Only the time beyond 1500 ms stretches the progress: step = 3 * 1000 / interval at a 10
        // ms tick, so a 3000 ms page gives interval 1500 and step 2, and a 7500 ms page gives step
        // 0.5; at or below 1500 ms the step is 2 with a 20 ms tick.
        float interval = minDuration - 1500;
        if (interval <= 0) {
            progressStep = 2;
            tickDelay = 20;
        } else {
            tickDelay = 10;
            int count = 30 / tickDelay;
            progressStep = (count >= 1 ? count : 1) * (tickDelay * 100) / (interval);
        }
        // A negative step falls back to the same defaults as the short case.
        if (progressStep < 0) {
            progressStep = 2;
            tickDelay = 20;
        }

        mainTextView = contentView.findViewById(R.id.t6);
        subTextView = contentView.findViewById(R.id.t7);
        animationView = contentView.findViewById(R.id.jn);
        // Playback is stopped here; it starts from animateRunnable after show.
        animationView.cancelAnimation();
        headerView = contentView.findViewById(R.id.t4);
        loadingView = contentView.findViewById(R.id.t5);
        adContainer = contentView.findViewById(R.id.mt);
        titleView = contentView.findViewById(R.id.g6);
        toolbar = contentView.findViewById(com.appnext.R.id.toolbar);
        closeView = contentView.findViewById(R.id.m1);

        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
        // Both close paths clear queued work before dismissing, so no scheduled step runs against
        // the closed dialog.
        if (toolbar != null)
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelTicks();
                    dismiss();
                }
            });
        if (closeView != null)
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelTicks();
                    dismiss();
                }
            });

        String scanningTitle;
        // For security, deep and privacy scans the main line is the all-done string and the title
        // becomes a sub line only if it is non-empty and differs ignoring case; every other type
        // shows a non-empty title as the main line and keeps the layout text otherwise.
        switch (scanType) {
            case SECURITY_SCAN:
            case DEEP_SCAN:
            case PRIVACY_CLEAN:
                scanningTitle = activity.getResources().getString(R.string.all_done);
                mainTextView.setText(scanningTitle);
                if (!TextUtils.isEmpty(title) && !scanningTitle.equalsIgnoreCase(title)) {
                    subTextView.setText(title);
                    subTextView.setAlpha(0.0f);
                    subTextView.setVisibility(View.VISIBLE);
                }
                break;
            case CLEAN:
                if (!TextUtils.isEmpty(title))
                    mainTextView.setText(title);
                break;
            case CPU_COOLER:
                if (!TextUtils.isEmpty(title)) {
                    mainTextView.setText(title);
                }
                break;
            case BATTERY:
                if (!TextUtils.isEmpty(title)) {
                    mainTextView.setText(title);
                }
                break;
            default:
                if (!TextUtils.isEmpty(title)) {
                    mainTextView.setText(title);
                }
                break;
        }

        // Both lines start transparent and are handed to AnimatorFactory.animateAlpha with 700 and
        // values 0 to 1, starting after a 1000 ms delay.
        mainTextView.setAlpha(0.0f);
        subTextView.setAlpha(0.0f);
        ValueAnimator alphaAnimator = AnimatorFactory.animateAlpha(700, new float[]{0, 1}, new View[]{mainTextView, subTextView});
        alphaAnimator.setStartDelay(1000);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        alphaAnimator.start();
    }

    boolean animationStarted = false;
    /**
     * Used as the timeout after the ad request; clears queued work and closes.
     */
    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            cancelTicks();
            dismiss();
        }
    };

    /**
     * dismissCallback runs on every dismiss, including the auto-dismiss, the close buttons and
     * Back; each stops what is still pending and releases the ad, so it runs once.
     */
    @Override
    public void dismiss() {
        // Clearing the handler first stops the progress messages and any pending animate, ad or
        // dismiss runnable from firing after close.
        cancelTicks();
        // The ad is released before the window goes away.
        if (nativeAd != null)
            nativeAd.destroy();
        super.dismiss();
        if (dismissCallback != null)
            dismissCallback.onDismissed();
    }

    public void cancelTicks() {
        // A null token removes every callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated against the activity, then initViews reads the config and wires the views; this
        // runs on the first show.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_scan_animation, null);
        setContentView(contentView);
        initViews(contentView);
    }

    @Override
    public void show() {
        super.show();
        // Nothing animates until this delay passes; cancelTicks before then also cancels the
        // start.
        handler.postDelayed(animateRunnable, 500);
    }

    void animateOut() {
        // Moves the loading view up by its own height while fading it out, both over 600 ms at a
        // constant rate; fill-after keeps it at the end state.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, -1.0f);
        translate.setDuration(600);
        translate.setInterpolator(new LinearInterpolator());
        translate.setFillAfter(true);
        translate.setFillEnabled(true);

        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(600);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setFillAfter(true);
        alpha.setFillEnabled(true);

        AnimationSet join = new AnimationSet(true);
        join.addAnimation(alpha);
        join.addAnimation(translate);
        join.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Alpha is set to 0 so the view stays invisible after the animation, and only then
                // is the ad step posted.
                loadingView.setAlpha(0.0f);

                handler.post(adRunnable);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        loadingView.startAnimation(join);
    }
}
