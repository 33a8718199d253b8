// Stand-in for the safety capture SDK's guide response model: cards and theme colours.
package com.didi.safety.onesdk.business.model;

public class GuideResponseResult {
    public static class Card {
    }

    public static class ViewColor {
        public String themeColor;
        public String gradientStartColor;
        public String gradientEndColor;
    }
}
