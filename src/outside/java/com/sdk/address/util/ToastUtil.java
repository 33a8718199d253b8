/*
 * Shows a centred custom toast built from a layout, reusing one Toast and its child views held in
 * static fields across calls. showCompleteToast builds them lazily through initView on first use,
 * then sets the text, hides the sub-content line and sets the complete icon before showing.
 * Because the views are static and shared, each call overwrites whatever the previous one set.
 */
package com.sdk.address.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.address.R;

public class ToastUtil {

    /**
     * Stays null until initView runs, and the null check in showCompleteToast relies on that to
     * build the view only once.
     */
    public static Toast toast = null;
    public static Toast backupToast = null;
    public static View toastView;
    public static TextView txtContentView;
    public static TextView subContentView;
    public static View rootView;
    public static TextView detailView;
    public static ImageView iconView;
    public static ImageView iconBackupView;
    public static TextView titleView;

    public static void initView(Context context) {
        // Each call inflates a new view and replaces the cached views and the toast, discarding
        // the previous instance. The layout is inflated without a parent, so its root layout
        // params are not applied.
        toastView = LayoutInflater.from(context).inflate(
                R.layout.poi_one_addrss_report_common_toast,
                null);
        iconView=toastView.findViewById(R.id.imgViewIcon);
        txtContentView = toastView.findViewById(R.id.txtViewContent);
        subContentView = toastView.findViewById(R.id.subContent);
        toast = new Toast(context);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public enum IconType {
        INFO, COMPLETE, ERROR
    }

    public static void setIconByType(Context context,IconType iconType,ImageView iconImageTemp){
        // A null type falls back to the info icon; otherwise the type's name is compared with each
        // constant. iconImageTemp must be non-null.
        if(iconType==null){
            iconImageTemp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_info));
            return;
        }
        if(IconType.INFO.toString().equals(iconType.name())){
            iconImageTemp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_info));
        }else if(IconType.COMPLETE.toString().equals(iconType.name())){
            iconImageTemp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_complete));
        }else if(IconType.ERROR.toString().equals(iconType.name())){
            iconImageTemp.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_error));
        }
    }

    public static void showCompleteToast(Context context, String content) {
        // Using the application context means the static views hold that context rather than the
        // caller's.
        Context applicationContext = context.getApplicationContext();
        if (toast == null) {
            initView(applicationContext);
        }
        txtContentView.setText(content);
        // The sub-content line is hidden on every call, because the shared view may still be
        // showing it from an earlier use.
        subContentView.setVisibility(View.GONE);
        setIconByType(applicationContext,IconType.COMPLETE,iconView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
