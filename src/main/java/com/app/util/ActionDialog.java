/*
 * Shows a two-button confirm/cancel dialog whose views are wired in onCreate through initViews; a
 * tap on either button reports a pair of strings to CardHelper, calls the matching listener and
 * dismisses the dialog.
 */
package com.app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

public class ActionDialog extends Dialog implements View.OnClickListener {

    private Context context = null;
    private Handler handler = new Handler();
    private final int statusCode = 77;
    private ActionListener listener = null;
    private CancelListener cancelListener = null;

    public ActionDialog(Context context) {
        super(context, R.style.ActionDialogTheme);
        this.context = context;
    }

    private void initViews() {
        TextView confirmButton = (TextView) findViewById(R.id.mi);
        TextView cancelButton = (TextView) findViewById(R.id.i0);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Back and outside taps cannot close the dialog, so one of the two buttons is the only way
        // out.
        setCancelable(false);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(View v) {
        // Both listeners must be set before the user taps, since each branch calls its listener
        // without a null check; dismiss comes after the callback.
        switch (v.getId()) {
            case R.id.mi:
                CardHelper.showPair("2", "1");
                listener.onConfirm();
                dismiss();
                break;
            case R.id.i0:
                CardHelper.showPair("2", "0");
                cancelListener.onCancel();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_action);
        initViews();
    }

    /**
     * Set through setListener; called once when the confirm button is tapped.
     */
    public interface ActionListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

}
