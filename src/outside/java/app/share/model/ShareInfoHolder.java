/*
 * Contract for carrying a replaceable list of one-key share entries.
 */
package app.share.model;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

public interface ShareInfoHolder extends ShareInfoMarker {

    List<OneKeyShareInfo> getShareInfos();

    void setShareInfos(List<OneKeyShareInfo> list);
}
