/*
 * Supports the privacy-clean screen through a PrivacyScreenHost. It opens two system settings
 * pages and replaces the screen with ResultActivity for the privacy module. It also plays a short
 * fly-off animation for floating items, builds a random ordering of indices, and clears the
 * clipboard. animateShake and shuffledIndices each create their own Random, and only animateShake
 * uses the handler the caller passes in.
 */
package com.app.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import base.common.keys.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import result.ResultActivity;

public class PrivacyPresenter {

    private PrivacyScreenHost host;

    public PrivacyPresenter(PrivacyScreenHost host) {
        this.host = host;
    }

    public void openPrivacySettings() {
        SystemSettings.openPrivacy(host.getActivity());
    }

    public void openAccessSettings() {
        SystemSettings.openAccess(host.getActivity());
    }

    public void placeholder() {

    }

    public void openPrivacyResult(int cleanedCount, int cleanedSize) {
        EventHub.getDefault().post(new UiEvents.ResultOpened());

        // cleanedSize is sent as an int under Privacy.CLEANED_SIZE, next to the count and the
        // PRIVACY_CLEAN module.
        Intent resultIntent = new Intent(host.getActivity(), ResultActivity.class);
        resultIntent.putExtra(Constants.Extra.COUNT, cleanedCount);
        resultIntent.putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.PRIVACY_CLEAN);
        resultIntent.putExtra(Constants.Extra.Privacy.CLEANED_SIZE, cleanedSize);
        host.getActivity().startActivity(resultIntent);
        host.getActivity().overridePendingTransition(0, 0);
        host.getActivity().finish();
    }

    public void animateShake(final FloatingItemView targetView, final int direction, Handler handler) {
        Random random = new Random();
        // The delay is 0 to 99 ms and the rise is 300 to 699 px, so items launched together start
        // and travel slightly apart.
        int delay = random.nextInt(100);
        final int distance = random.nextInt(400) + 300;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "translationY", 0, -distance);
                ObjectAnimator animatorX;
                // Direction 1 moves the item left by 200 px; every other value moves it right.
                if (direction == 1) {
                    animatorX = ObjectAnimator.ofFloat(targetView, "translationX", 0, -200);
                } else {
                    animatorX = ObjectAnimator.ofFloat(targetView, "translationX", 0, 200);
                }
                AnimatorSet set = new AnimatorSet();
                set.play(animatorX).with(animatorY);

                // Durations are set before start, and both parts run together for 100 ms.
                animatorY.setDuration(100);
                animatorX.setDuration(100);
                set.start();
            }
        }, delay);
    }

    public Integer[] shuffledIndices(int n) {
        Integer[] shuffledIndices = null;
        // For n of 0 or less the method returns null, not an empty array.
        if (n > 0) {
            shuffledIndices = new Integer[n];
            List<Integer> indices = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                indices.add(i);
            }
            Random rand = new Random();
            for (int i = 0; i < n; i++) {
                // When one index is left there is nothing to draw, so it fills the last slot. For
                // n = 1 this happens on the first step, and the result is [0].
                if (i == (n - 1)) {
                    shuffledIndices[i] = indices.get(0);
                    break;
                }
                // r is drawn from 0..n-1-i over the n-i indices left. For n = 3, step 0 draws from
                // 0..2 over [0,1,2] and step 1 draws from 0..1 over the two left.
                int r = rand.nextInt(n - i);
                shuffledIndices[i] = indices.get(r);
                indices.remove(r);
            }
        }
        return shuffledIndices;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) host.getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and in that case the clip is left as it is. Otherwise
        // the clip is replaced with empty text.
        if (clipboardManager != null) {
            clipboardManager.setText("");
        }
    }
}
