/*
 * Builds a numeric keypad in code: four rows of three equally wide buttons, filled in order from a
 * fixed key array. Digit and delete presses pass their key string to the InputReceiver, and the
 * blank slot becomes a hide key that calls IDissm. Either listener may be set later or never; a
 * press with none set does nothing.
 */
package com.galvirex.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galvirex.health.R;

/**
 * The keypad under PayPwdView: the digits 0 to 9, a delete key that hands "-1" to the receiver,
 * and a key that hides the keypad through IDissm.
 */
public class PwdInputMethodView extends LinearLayout {

    private InputReceiver inputReceiver;
    private IDissm iDissm;

    public PwdInputMethodView(Context context) {
        this(context, null);
    }

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Filled row by row: slot 9 (null) becomes the hide key and slot 11 ("-1") the delete key,
        // so the bottom row reads hide, 0, delete.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", null, "0", "-1"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at every third key: i = 0, 3, 6 and 9 give the four rows.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            String key = keys[i];
            Button button = new Button(context);
            button.setGravity(Gravity.CENTER);
            if (key == null) {
                button.setText(R.string.pwd_keypad_hide);
                button.setOnClickListener(v -> {
                    if (iDissm != null) {
                        iDissm.dismiss();
                    }
                });
            } else {
                // The delete button shows a localized label but still sends "-1" to the receiver.
                button.setText("-1".equals(key) ? getResources().getString(R.string.pwd_keypad_delete) : key);
                button.setOnClickListener(v -> {
                    if (inputReceiver != null) {
                        inputReceiver.receive(key);
                    }
                });
            }
            // A width of 0 with weight 1 splits each row into three equal columns.
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setInputReceiver(InputReceiver inputReceiver) {
        this.inputReceiver = inputReceiver;
    }

    public void setiDissm(IDissm iDissm) {
        this.iDissm = iDissm;
    }

    /**
     * Gets each key: a digit, or "-1" for delete.
     */
    public interface InputReceiver {
        void receive(String key);
    }

    public interface IDissm {
        void dismiss();
    }
}
