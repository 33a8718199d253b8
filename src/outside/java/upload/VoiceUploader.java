/*
 * Abstracts uploading a recording for an order, with loosely typed params. It reports a parsed
 * UploadResponse on success, or a failure that carries no detail.
 */
package upload;

import com.didi.sdk.audiorecorder.model.UploadResponse;

import java.util.Map;

public interface VoiceUploader {

    interface UploadCallback {
        void onSuccess(UploadResponse response);
        void onFailed();
    }
    void upload(String orderId, Map<String, Object> params, UploadCallback callback);
}
