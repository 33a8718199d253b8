/*
 * Adapts the base page for album upload. It copies the album-upload switch from the params into
 * the config the base page builds, and picks the prompt sound by card name.
 */
package album.upload;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.SdkConfig;

import page.BasePage;
import param.Params;

public class AlbumUploadPage extends BasePage {

    public AlbumUploadPage(FragmentActivity activity, Params params) {
        super(activity, params);
    }

    @Override
    public SdkConfig createConfig() {
        SdkConfig config = super.createConfig();
        config.setAlbumUploadSwitch(params.info.albumUploadSwitch);
        return config;
    }

    @Override
    public String getSoundFile() {
        // Only the exact card name "DZ_X1" selects the alternate sound. Any other value, including
        // null, gets the default file.
        if ("DZ_X1".equals(params.info.cardName)) {
            return "safety_god_sound_electronic_xsz.mp3";
        }
        return "safety_god_sound_electronic_jsz.mp3";
    }
}
