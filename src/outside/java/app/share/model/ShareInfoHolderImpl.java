/*
 * Field-backed holder whose setter stores the caller's list reference as given and whose getter
 * returns it, null until it is set.
 */
package app.share.model;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

public class ShareInfoHolderImpl implements ShareInfoHolder {

    public List<OneKeyShareInfo> shareInfos;

    @Override
    public List<OneKeyShareInfo> getShareInfos() {
        return shareInfos;
    }

    @Override
    public void setShareInfos(List<OneKeyShareInfo> shareInfos) {
        this.shareInfos = shareInfos;
    }
}
