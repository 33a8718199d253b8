/*
 * Mutable holder for a theme: three colour strings with preset values, an optional view and a
 * text, all read and written through plain getters and setters.
 */
package app.theme;

import android.view.View;

public class ThemeStyle {
    /**
     * The primary default has eight hex digits in #AARRGGBB form, while the other two defaults use
     * six-digit #RRGGBB.
     */
    public String primaryColor = "#FF903C15";
    public String secondaryColor = "#FFEAD0";
    public String backgroundColor = "#FFFBF5";
    public View view = null;
    public String text;

    /**
     * Each call returns a new instance with the default colours, a null view and a null text.
     */
    public static ThemeStyle create() {
        return new ThemeStyle();
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public void setView(View view) {
        this.view = view;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public View getView() {
        return view;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getText() {
        return text;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
