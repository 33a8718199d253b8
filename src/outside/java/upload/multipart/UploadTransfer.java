/*
 * Upload job that collects the files to send and holds an optional listener, which the multipart
 * upload thread calls with the server's response text after a successful request.
 */
package upload.multipart;

import android.content.Context;

import com.anbase.downup.uploads.FileWrapper;

public class UploadTransfer extends com.anbase.downup.trans.Transfer {
    public ResultListener resultListener;

    public UploadTransfer(Context context, String logTag) {
        super(context, logTag, 1);

    }

    /**
     * FileWrapper receives type before fileName, the reverse of this method's order.
     */
    public void addFile(String fileType, String fileName, String type,String boundary) {
        files.add(new FileWrapper(fileType, type, fileName,boundary));
    }

    public interface ResultListener {
        void onResult(String result);
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }
}
