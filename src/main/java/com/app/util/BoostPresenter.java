/*
 * Drives the phone-boost screen through an AppLockScreenHost, which supplies the activity and view
 * lookups that every method here relies on. Two background threads read the running-app list from
 * AppManager and skip packages in the ignore set. One thread gathers icons for display, and the
 * other kills the apps. Icons reach the screen through a list whose add override inflates and
 * animates one view per icon, and that add is called on the main thread. openBoostResult ends the
 * flow by saving boost stats and replacing this activity with ResultActivity.
 */
package com.app.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.alinnoe.scner.tiokir.R;
import com.google.android.gms.cl.manager.AppManager;
import com.google.android.gms.cl.manager.IgnoreListManager;
import com.google.gson.Gson;

import core.AppEnv;

import base.common.keys.Constants;

import boost.model.data.BoostData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import result.ResultActivity;

public class BoostPresenter {

    /**
     * Supplies the activity used for intents, the package manager and finishing, plus findView for
     * the animated background; it is set once in the constructor.
     */
    private AppLockScreenHost host;

    public BoostPresenter(AppLockScreenHost host) {
        this.host = host;
    }

    public void placeholder() {
    }

    /**
     * Records the boost, then replaces this screen with ResultActivity. Note that cleanedCount is
     * sent as COUNT, while boostedCount is sent separately as BOOSTED_COUNT.
     */
    public void openBoostResult(int boostedCount, BoostData.Item item, View clickableView, int cleanedCount, long freedMemory) {
        EventHub.getDefault().post(new UiEvents.ResultOpened());

        // All bookkeeping happens before the intent is built, so it completes even though finish()
        // runs in this same call. LAST_BOOST_TIME holds wall-clock milliseconds.
        BoostStats.getInstance().setCount(boostedCount);
        AppPrefs.getInstance().putLong(AppPrefs.BoostKeys.LAST_BOOST_TIME, System.currentTimeMillis());
        AppUtils.updateState(AppEnv.getContext(), AppUtils.currentState());
        // The item is handed to TaskRunner as a Gson JSON string, not as an object.
        TaskRunner.runWithJson(new Gson().toJson(item));

        // The 200 ms fade is started but not awaited. The activity finishes right after it, and
        // overridePendingTransition(0, 0) turns off the window transition.
        ObjectAnimator animator = ObjectAnimator.ofFloat(clickableView, "alpha", 1.0f, 0.0f);
        animator.setDuration(200);
        animator.start();

        Intent resultIntent = new Intent(host.getActivity(), ResultActivity.class);
        resultIntent.putExtra(Constants.Extra.COUNT, cleanedCount);
        resultIntent.putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.PHONE_BOOST);
        resultIntent.putExtra(Constants.Extra.Boost.FREED, freedMemory);
        resultIntent.putExtra(Constants.Extra.Boost.BOOSTED_COUNT, boostedCount);

        host.getActivity().startActivity(resultIntent);
        host.getActivity().overridePendingTransition(0, 0);
        host.getActivity().finish();
    }

    public void showIcon(ImageView imageView, Drawable drawable) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(drawable);

        // Grows the icon from zero to full size around its own centre (pivot 0.5, 0.5 relative to
        // itself) over 300 ms.
        ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scale.setDuration(300);
        imageView.startAnimation(scale);
    }

    public void animateBackground(Integer start, Integer end) {
        // ArgbEvaluator blends each colour channel separately, so start and end must be packed
        // ARGB ints, not resource ids. Each frame repaints the view the host finds under R.id.jf.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                host.findView(R.id.jf).setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.setDuration(600);
        colorAnimation.start();
    }

    /**
     * Returns at once; icons are loaded on a background thread and appended to the caller's list
     * later on the main thread, so the list keeps growing after this call.
     */
    public void loadRunningAppIcons(final ArrayList<Drawable> icons) {
        // Resolved on the calling thread; the worker thread below reuses it.
        final PackageManager packageManager = host.getActivity().getPackageManager();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each package not in the ignore set is looked up and its icon is loaded off the
                // main thread. A package whose lookup throws is logged and skipped, and the loop
                // goes on.
                List<String> allRunningApps = AppManager.getRunningTaskList(host.getActivity());
                Set<String> hiddenApps = IgnoreListManager.getIgnore_NoShow_Pkg();
                for (String packageName : allRunningApps) {
                    if (!hiddenApps.contains(packageName)) {
                        try {
                            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                            final Drawable icon = appInfo.loadIcon(packageManager);
                            // Adding on the main thread is what lets showRunningAppIcons create
                            // views inside add.
                            host.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    icons.add(icon);
                                }
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /** Shows the icon of each running app in row as loadRunningAppIcons finds it. */
    public void showRunningAppIcons(final ViewGroup row) {
        loadRunningAppIcons(new ArrayList<Drawable>() {
            @Override
            public boolean add(Drawable icon) {
                // Runs on the main thread because loadRunningAppIcons posts each add there. Each
                // icon gets its own view from boost_app_icon, appended to the end of row, and then
                // plays the scale-in from showIcon.
                ImageView view = (ImageView) LayoutInflater.from(row.getContext()).inflate(R.layout.boost_app_icon, row, false);
                row.addView(view);
                showIcon(view, icon);
                return super.add(icon);
            }
        });
    }

    public void killRunningApps() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the same ignore-set filter as loadRunningAppIcons, so the apps shown and
                // the apps killed follow one rule. Each method still reads the running list on its
                // own when it is called.
                List<String> allRunningApps = AppManager.getRunningTaskList(host.getActivity().getApplicationContext());
                Set<String> hiddenApps = IgnoreListManager.getIgnore_NoShow_Pkg();
                for (String packageName : allRunningApps) {
                    if (!hiddenApps.contains(packageName)) {
                        AppManager.killApp(host.getActivity(), packageName);
                    }
                }
            }
        }).start();
    }
}
