/*
 * Shows a dialog from the dialog_lock_prompt layout whose two buttons report onConfirm or onCancel
 * to one listener and then dismiss it. onCreate sets the content, wires both buttons to this
 * class's onClick and shrinks button text for German and Russian. On Back, onKeyDown only reports
 * the cancel and calls no dismiss, so closing is left to Dialog's own key handling.
 */
package com.app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.alinnoe.scner.tiokir.R;

/**
 * Two-button confirm dialog that reports each choice to the listener and then closes. The listener
 * must not be null, because clicks and Back call it without a check.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for the language check and the dimension lookups in initViews.
     */
    private Context context;
    private ConfirmListener listener;
    private Button confirmButton;
    private Button cancelButton;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews, because findViewById searches it and
        // would otherwise return null buttons.
        setContentView(R.layout.dialog_lock_prompt);
        initViews();
        // Outside touches do not close the dialog, so it closes only through a button or Back.
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        // onClick switches on these same ids, i0 for confirm and mi for cancel, so changing an id
        // means changing both places.
        confirmButton = (Button) this.findViewById(R.id.i0);
        cancelButton = (Button) this.findViewById(R.id.mi);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // German resizes both buttons and Russian only the confirm button. getDimensionPixelSize
        // already returns pixels, which is why the unit is COMPLEX_UNIT_PX.
        if (AppUtils.getLanguage(context).equals("de")) {
            confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dialog_button_small_text));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dialog_button_small_text));
        } else if (AppUtils.getLanguage(context).equals("ru")) {
            confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dialog_button_small_text));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i0:
                // The listener runs before dismiss, so it sees the dialog still showing.
                listener.onConfirm();
                dismiss();
                break;
            case R.id.mi:
                listener.onCancel();
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Back reports onCancel on key down, and the default key handling still runs afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            listener.onCancel();
        }

        return super.onKeyDown(keyCode, event);
    }

}
