/*
 * Guide screen for a capture flow that binds its widgets from the layout, forwards button clicks
 * to the GuideContract, and lets the contract push titles, texts, volume state, theme colors, an
 * outline image and a plate notice into the views. bindViews must run before any other call,
 * because setThemeColor and showPlateNotice use views without null checks and onClick relies on
 * the listeners registered there. setThemeColor must also precede showPlateNotice, since the
 * highlighting reads the stored theme color. The other setters skip silently when their view is
 * missing, and several ignore empty input so the previous text stays.
 */
package transport.guide;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.security.carface.R;

import imageload.ImageLoader;
import uiutil.ColorUtils;
import guidebase.BasePage;
import guidebase.GuideContract;

public class TransportGuideView extends BasePage implements View.OnClickListener {

    public TextView pageTitle;
    public TextView startCaptureButton;
    public ImageView closeButton;
    public ImageView volumeButton;
    public TextView infoTitle;
    public TextView infoContent;
    public View notificationLayout;
    public TextView notificationText;
    public ImageView outlineImage;
    public GuideResponseResult.ViewColor themeColor;

    @Override

    public int getLayout() {
        return R.layout.carface_transport_guide_layout;
    }

    @Override
    public void bindViews(Activity activity, GuideContract contract) {
        // Runs the base binding before the lookups below; the activity and contract fields used by
        // onClick and loadOutlineImage are declared in BasePage.
        super.bindViews(activity, contract);
        notificationLayout = findView(R.id.check_notification);
        notificationText = findView(R.id.notification_text);
        startCaptureButton = findView(R.id.start_capture);
        // Start, close and volume all share this object as listener, and onClick tells them apart
        // by view id.
        startCaptureButton.setOnClickListener(this);
        outlineImage = findView(R.id.iv_guide_outline);
        closeButton = findView(R.id.carface_guide_close);
        closeButton.setOnClickListener(this);
        volumeButton = findView(R.id.carface_guide_volume);
        volumeButton.setOnClickListener(this);
        pageTitle = findView(R.id.carface_guide_page_title);
        infoTitle = findView(R.id.carface_guide_info_title);
        infoContent = findView(R.id.carface_guide_info_content);
    }

    /**
     * Replaces every occurrence of each placeholder with its value and colors the value
     * with the theme color.
     */
    public final SpannableStringBuilder highlightPlaceholders(String content, String[] placeholders, String[] withWhat) {
        SpannableStringBuilder s1 = new SpannableStringBuilder(content);
        // Placeholders and replacement values are paired by index, so withWhat needs at least as
        // many entries as placeholders.
        for (int j = 0; j < placeholders.length; j++) {
            String placeholder = placeholders[j];
            String withThis = withWhat[j];
            int start;
            // Each pass searches the current text from the beginning, so earlier replacements
            // shift later positions. Example: in "Car {PLATENO} ready", the placeholder starts at
            // 4 and ends at 13; replacing it with "AB123" gives a span from 4 to 9.
            while ((start = s1.toString().indexOf(placeholder)) != -1) {
                int end = placeholder.length() + start;
                s1.replace(start, end, withThis);
                // The end is recomputed so the span covers the inserted value, not the removed
                // placeholder.
                end = withThis.length() + start;
                // Reads themeColor.themeColor, so themeColor must be non-null here.
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
                s1.setSpan(new ForegroundColorSpan(ColorUtils.parseColor(this.themeColor.themeColor, 0xFFFF7E33)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s1;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three bound buttons fall through and do nothing.
        int id = v.getId();
        if (id == R.id.start_capture) {
            contract.onStartCapture();
        } else if (id == R.id.carface_guide_volume) {
            contract.onVolumeClick();
        } else if (id == R.id.carface_guide_close) {
            contract.onCloseClick();
        }
    }

    @Override
    public void setInfoContent(String info) {
        // Null or empty info leaves the previous text in place instead of clearing it.
        if (!(TextUtils.isEmpty(info)) && (null != infoContent)) {
            infoContent.setText(info);
        }
    }

    @Override
    public void setVolumeIcon(boolean isOn) {
        if (null == volumeButton) {
            return;
        }
        if (isOn) {
            volumeButton.setImageResource(R.drawable.safety_onesdk_icon_volume_on);
        } else {
            volumeButton.setImageResource(R.drawable.safety_onesdk_icon_volume_off);
        }
    }

    @Override
    public void setPageTitle(String title) {
        if (null != pageTitle) {
            pageTitle.setText(title);
        }
    }

    @Override
    public void setVolumeVisible(boolean visible) {
        if (null == volumeButton) {
            return;
        }
        // GONE also removes the button from layout, and isVolumeVisible then reports false.
        if (visible) {
            volumeButton.setVisibility(View.VISIBLE);
        } else {
            volumeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setThemeColor(GuideResponseResult.ViewColor viewColor) {
        this.themeColor = viewColor;
        // Stores the colors for later highlighting and builds the button gradient from the start
        // and end colors; startCaptureButton is not null-checked, so bindViews must run first.
        startCaptureButton.setBackground(ColorUtils.createGradient(viewColor.gradientStartColor, viewColor.gradientEndColor));
    }

    @Override
    public void loadOutlineImage(String url) {
        if (null == this.outlineImage) {
            return;
        }
        // An empty or null url keeps whatever image is already shown.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.with(activity).load(url).into(outlineImage);
        }
    }

    @Override
    public boolean isVolumeVisible() {
        if (null == volumeButton) {
            return false;
        }
        // INVISIBLE and GONE both count as not visible.
        return volumeButton.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showPlateNotice(String plateNoticeTitle, String recognizeCount) {
        // Hides the notice when either argument is null or empty, or when the count is exactly the
        // string "0". Because this is a string comparison, a value such as "00" still shows the
        // notice. The count itself never appears in the text.
        if (TextUtils.isEmpty(plateNoticeTitle) || TextUtils.isEmpty(recognizeCount)) {
            notificationLayout.setVisibility(View.GONE);
        }else{
            if(!recognizeCount.equals("0")){
                // The template comes from resources and must contain the literal {PLATENO} marker
                // built below for any highlighting to occur.
                String template = activity.getResources().getString(R.string.dcf_carface_guide_detail_plateNo);
                notificationLayout.setVisibility(View.VISIBLE);
                String[] placeholders = new String[]{"{" + "PLATENO" + "}"};
                String[] values = new String[]{plateNoticeTitle};
                // Example: with title "AB123", each {PLATENO} in the template becomes "AB123"
                // drawn in the theme color.
                notificationText.setText(highlightPlaceholders(template, placeholders, values));
            }else{
                notificationLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setInfoTitle(String infoPrompt) {
        // As with setInfoContent, empty input keeps the existing title.
        if (!(TextUtils.isEmpty(infoPrompt)) && (null != infoTitle)) {
            infoTitle.setText(infoPrompt);
        }
    }
}
