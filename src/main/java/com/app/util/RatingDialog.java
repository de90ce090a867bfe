/*
 * Asks the user for a one-to-five star rating and offers feedback, a store page or closing. Views
 * are found in onCreate; show then redraws the stars from the stored rating, sizes the window and
 * calls ItemHelper.show and the ad manager's load. Every exit goes through dismiss, which saves
 * the time of the prompt and reports "0" to ItemHelper after each button has reported its own
 * value.
 */
package com.app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alinnoe.scner.tiokir.R;

import feedback.FeedbackActivity;

import core.AppEnv;

import data.prefs.keys.AppSettings;

public class RatingDialog extends Dialog implements View.OnClickListener {

    private ImageView star1;
    private ImageView closeButton;
    private LinearLayout starsContainer;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    private View feedbackButton;
    private View rateButton;
    private Context context;
    private Window window;
    private int emptyStarRes = 0;
    private int filledStarRes = 0;
    /**
     * Defaults to five stars; setRating can change it before show, which draws it.
     */
    private int rating = 5;

    public RatingDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    private void initViews(View view) {
        star1 = view.findViewById(R.id.t8);
        star2 = view.findViewById(R.id.t9);
        star3 = view.findViewById(R.id.t_);
        star4 = view.findViewById(R.id.ta);
        star5 = view.findViewById(R.id.tb);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        closeButton = view.findViewById(R.id.tc);
        feedbackButton = view.findViewById(R.id.te);
        rateButton = view.findViewById(R.id.tf);
        starsContainer = view.findViewById(R.id.td);
        feedbackButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        emptyStarRes = R.drawable.star_empty;
        filledStarRes = R.drawable.star_filled;

        // The star row is the screen width minus 80dp wide, with height kept at 152:572; for a
        // 1000 px width the height is 152000 / 572 = 265 after integer division.
        int width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(80);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 152 / 572);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        starsContainer.setLayoutParams(params);
    }

    private void updateStars(int rating) {
        this.rating = rating;
        // The first star is always filled, so a rating below 1 still shows one star; for 3, stars
        // 1 to 3 are filled and 4 and 5 are empty.
        star1.setImageResource(filledStarRes);
        star2.setImageResource(rating >= 2 ? filledStarRes : emptyStarRes);
        star3.setImageResource(rating >= 3 ? filledStarRes : emptyStarRes);
        star4.setImageResource(rating >= 4 ? filledStarRes : emptyStarRes);
        star5.setImageResource(rating >= 5 ? filledStarRes : emptyStarRes);
    }

    @Override
    public void dismiss() {
        // Runs on every way out, so the time is saved even when the user just closes or cancels.
        PrefStore.putLong(context, AppSettings.PreferenceKey.RATE_DIALOG_TIME, System.currentTimeMillis());
        ItemHelper.setTitle("0");
        super.dismiss();
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t8:
                updateStars(1);
                break;
            case R.id.t9:
                updateStars(2);
                break;
            case R.id.t_:
                updateStars(3);
                break;
            case R.id.ta:
                updateStars(4);
                break;
            case R.id.tb:
                updateStars(5);
                break;
            case R.id.tc:
                ItemHelper.setTitle("2");
                dismiss();
                break;
            case R.id.te:
                // The time is also written here before the activity starts; dismiss writes it
                // again.
                PrefStore.putLong(context, AppSettings.PreferenceKey.RATE_DIALOG_TIME, System.currentTimeMillis());
                Intent intent = new Intent(context, FeedbackActivity.class);
                context.startActivity(intent);
                ItemHelper.setTitle("1");
                dismiss();
                break;
            case R.id.tf:
                PrefStore.putBoolean(context, AppSettings.PreferenceKey.RATED, true);
                MarketLauncher.openMarket(context, "com.alinnoe.scner.tiokir");
                // The last tapped star count goes to ItemHelper as text, for example 4 becomes
                // "4".
                ItemHelper.setTitle(rating + "");
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        // Unlike the constructor, these allow Back and outside taps to close it, and they run
        // later, when the dialog is first shown.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        setContentView(view);
        initViews(view);
    }

    @Override
    public void show() {
        // super.show comes first because it runs onCreate on the first call, and updateStars needs
        // the star views that onCreate finds.
        super.show();
        updateStars(rating);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(40);
        window.setAttributes(layoutParams);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        ItemHelper.show();
        AdManager.getInstance(AppEnv.getApplication()).load();
    }
}
