/*
 * A full-width dialog fragment anchored to the bottom of the screen, with an optional title, a
 * detail text, one action button and a close control. Callers set the texts and the button
 * listener through the setters before the dialog is shown. The setters only store values in
 * fields, and bindData copies them into the views once, in onViewCreated. Calling a setter after
 * the view exists therefore does not change what is displayed. onCreateView sets up the window and
 * inflates the layout, and onStart sizes the window.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class UniversalPayCommonDialog extends BaseDialogFragment {
    public View  closeButton;
    public TextView titleView;
    public TextView detailView;
    public TextView confirmButton;

    public String buttonText;
    public String detailText;
    public String titleText;

    public View.OnClickListener confirmListener;

    public interface OnBtnClickListener {
        void onButtonClick(DialogFragment dialog, int id);
    }

    /**
     * Fills the view fields that bindData reads, so it must run first. The close control only
     * dismisses and never calls confirmListener.
     */
    private void initViews(View view) {
        closeButton = view.findViewById(R.id.universal_common_dialog_close);
        titleView = view.findViewById(R.id.universal_common_dialog_title);
        detailView = view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = view.findViewById(R.id.universal_common_dialog_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindData() {
        confirmButton.setText(buttonText);
        // The caller's listener, if any, runs before the dialog is dismissed. A null listener just
        // dismisses.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });

        detailView.setText(detailText);
        // A null or empty title uses GONE, not INVISIBLE, so the title takes no space in the
        // layout.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setButton(String text, View.OnClickListener listener) {
        buttonText = text;
        confirmListener = listener;
    }

    public void setDetail(String text) {
        detailText = text;
    }

    public void setTitle(String text) {
        titleText = text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The window is configured here, while the dialog exists but before the content is
        // attached. ColorDrawable(0) is fully transparent, so only the layout's own background
        // shows.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.universal_pay_common_dialog_anim_style;
        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // The screen width in pixels becomes the dialog width in the setLayout call below.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            //设置宽度为屏宽、靠近屏幕底部。
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(metrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        bindData();
    }
}
