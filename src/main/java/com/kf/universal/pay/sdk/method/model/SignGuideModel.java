/*
 * Gson fills the snake_case public fields straight from the pay server's JSON, and the accessor
 * methods expose them under camelCase names.
 */
package com.kf.universal.pay.sdk.method.model;

/** What the pay-later signing guide shows, as the pay server sends it. */
public class SignGuideModel {
    /**
     * Gson maps by field name, so renaming a field stops its JSON key from being read.
     */
    public String title;
    public String subtitle;
    public String bubble_text;
    public String image_url;
    public String logo_url;
    public String button_text;
    public String direct_text;
    public int pay_channel;
    public boolean is_allowance;

    /**
     * Accessors return the raw field; missing keys give null for texts, 0 for pay_channel and
     * false for is_allowance.
     */
    public String title() { return title; }
    public String subtitle() { return subtitle; }
    public String bubbleText() { return bubble_text; }
    public String imageUrl() { return image_url; }
    public String logoUrl() { return logo_url; }
    public String buttonText() { return button_text; }
    public String directText() { return direct_text; }
    public int payChannel() { return pay_channel; }
    public boolean isAllowance() { return is_allowance; }
}
