/*
 * Shows a dialog with two tappable options, wired in onCreate, that reports which one was picked
 * to a ChoiceListener and then closes.
 */
package com.app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alinnoe.scner.tiokir.R;

public class ChoiceDialog extends Dialog implements View.OnClickListener {

    private Context context;
    ChoiceListener listener;
    private View firstOption;
    private View secondOption;

    public ChoiceDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // Outside taps do not close it; Back still can, since cancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choice, null);
        setContentView(view);
        initViews(view);
    }

    private void initViews(View view) {
        firstOption = view.findViewById(R.id.rx);
        secondOption = view.findViewById(R.id.ry);
        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Returns this so the listener can be set and show called in one chain.
     */
    public ChoiceDialog setListener(ChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing and the dialog stays open; with one, the listener
        // runs before dismiss.
        switch (v.getId()) {
            case R.id.rx:
                if (listener != null) {
                    listener.onFirstChoice();
                    dismiss();
                }
                break;
            case R.id.ry:
                if (listener != null) {
                    listener.onSecondChoice();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }


    /**
     * onFirstChoice answers the first option view and onSecondChoice the second.
     */
    public interface ChoiceListener {
        void onFirstChoice();

        void onSecondChoice();
    }

}
