/*
 * Shows a one-button message dialog; callers set the texts and an optional listener, which is read
 * at click time, so it can be set after the dialog is shown.
 */
package com.melrilin.punch.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * A title, a message and one button. The button dismisses the dialog, or runs the listener when
 * one is set; only the button closes it.
 */
public class MessageDialog extends Dialog {

    public final TextView titleView;
    public final TextView messageView;
    public final TextView button;
    public View.OnClickListener buttonListener;

    public MessageDialog(Context context) {
        super(context, R.style.dialogNoBg);
        setContentView(R.layout.dialog_message);
        setCancelable(false);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        button = findViewById(R.id.dialog_button);
        button.setOnClickListener(v -> {
            // The dialog is always dismissed first and the listener, if any, runs afterwards, so
            // it sees a closed dialog.
            dismiss();
            if (buttonListener != null) {
                buttonListener.onClick(v);
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener; null makes the button only dismiss.
        buttonListener = listener;
    }
}
