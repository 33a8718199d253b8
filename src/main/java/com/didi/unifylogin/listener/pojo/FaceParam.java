/*
 * Plain data holder for a flag, two text values and an integer sequence. The three setters that
 * return this can be chained, while setSequence returns void; all four fields are public, so they
 * can also be set directly.
 */
package com.didi.unifylogin.listener.pojo;

public class FaceParam {

    public boolean enabled;
    public String primaryText;
    public String secondaryText;
    public int sequence;


    public FaceParam setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        return this;
    }

    public int getSequence() {
        return sequence;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public FaceParam setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it has to be called as its own statement and
     * cannot sit in a chain.
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public FaceParam setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
