/*
 * Message text plus a cancel and a confirm button, each with its own label and click listener.
 */
package com.kf.universal.pay.biz.model;

import android.view.View;

/** A pay error to show, with the buttons it offers. */
public class ErrorMessage {
    public String message;
    public ErrorButton cancelBtn;
    public ErrorButton confirmBtn;

    /**
     * One button: its label and what a click on it does.
     */
    public static class ErrorButton {
        public String text;
        public View.OnClickListener listener;
    }
}
