/*
 * Dialog with a transparent window background that shows a single line of message text. The text
 * is kept in a field and copied into tv_message only in onCreate, which runs on the first show. A
 * setMessage call after that leaves the visible text unchanged.
 */
package com.galvirex.health.network.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.network.R;

/**
 * @ClassName: WaitDialog
 */
public class WaitDialog extends Dialog {
    Context mContext;
    View rooView;
    TextView tv_message;
    String message;

    public WaitDialog(Context context) {
        super(context, R.style.default_dialog_theme);
        mContext = context;
        // The default text, used unless setMessage is called before the first show.
        message = ResourceUtils.getString(R.string.network_loading);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the window supplies the layout parameters.
        rooView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_layout, null);
        this.setContentView(rooView);
        initConfig();
        initView(rooView);
    }

    private void initView(View rooView) {

        tv_message = rooView.findViewById(R.id.tv_message);

        tv_message.setText(message);
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private void initConfig() {
        // A transparent window lets the layout's own background and shape show through.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
