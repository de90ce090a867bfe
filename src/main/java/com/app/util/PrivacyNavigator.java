/*
 * Backs the consent screen: it builds policy text with a clickable span, stores consent and the
 * agreed flag, and moves on to HomeActivity. The FROM_PRIVACY extra that openMainScreen adds is
 * what MainScreenPresenter checks to skip its ad flow on that first arrival. The link click and
 * openMainScreen both go through the host's activity.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.alinnoe.scner.tiokir.R;

import core.AppEnv;

import common.data.keys.Constants;

import home.main.screen.HomeActivity;

public class PrivacyNavigator {
    private CleanerScreenHost host;

    public void onInit() {

    }

    public PrivacyNavigator(CleanerScreenHost host) {
        this.host = host;
    }

    public SpannableString buildPrivacyLink(String text, int linkColor, final Context context) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/privacy-policy"));
                // The view intent is started from the host activity, not from context, so it
                // needs a live host.
                host.getActivity().startActivity(intent);
            }
        };
        SpannableString spannable = new SpannableString(text);
        // The span covers characters 11 through 24 of text, and setSpan throws if text is shorter
        // than 25 characters.
        spannable.setSpan(new ColorClickSpan(
                clickListener, linkColor, context), 11, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Stores the consent JSON, stamps the agreement time, then reports the install time through
     * EventReporter.
     */
    public void saveConsent(Context context, String consentJson) {
        PrefStore.put(context, Constants.PreferenceKey.CONSENT_DATA, consentJson);
        AppPrefs.getInstance().setPrivacyAgreedTime(System.currentTimeMillis());
        EventReporter.reportLong(DeviceInfo.getInstallTime(AppEnv.getContext()));
    }

    public void setAgreed(boolean agreed) {
        AppPrefs.getInstance().setPrivacyAgreed(agreed);
    }

    public void openMainScreen() {
        Intent intent = new Intent(host.getActivity(), HomeActivity.class);
        intent.putExtra(Constants.PreferenceKey.FROM_PRIVACY, true);
        host.getActivity().startActivity(intent);
        host.getActivity().finish();
        // Runs after finish(). The 0 means no enter animation, and R.anim.fade_out is used as the exit
        // animation.
        host.getActivity().overridePendingTransition(0, R.anim.fade_out);

    }
}
