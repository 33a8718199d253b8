// Stand-in for the safety capture SDK's per-page config.
package com.didi.safety.onesdk.business;

public class SdkConfig {
    public boolean albumUploadSwitch;
    public boolean vertical;

    public void setAlbumUploadSwitch(boolean albumUploadSwitch) {
        this.albumUploadSwitch = albumUploadSwitch;
    }

    public boolean isVertical() {
        return vertical;
    }
}
