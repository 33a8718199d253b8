/*
 * Downloads a zip over HTTP, writes it into a zipPkg folder, unpacks it into a target folder and
 * reports each stage through ZipCallback. download starts AsyncNetUtils.doGet, and its success
 * handler calls bytes2File and then decompress, which deletes the zip afterwards. Two per-instance
 * maps, keyed by URL and by zip path, keep the same download or unpack from running twice at once.
 * Both maps are guarded by locking on the class object.
 */
package navi.route;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.hawaii.utils.FileUtil;
import com.didi.hawaii.utils.IOUtil;
import com.didi.hawaii.utils.UrlUtil;
import com.didi.hawaii.utils.ZipUtil;

import java.io.File;
import java.util.HashMap;

/**
 * 根据下载链接下载并解压缩文件
 */
public class ZipDownLoader {

    public final String tag = "ZipDownLoader";
    /**
     * An entry is set to true while its work runs and removed when the work ends, so a missing key
     * and false both mean idle.
     */
    public HashMap<String, Boolean> decompressing = new HashMap<>();
    public HashMap<String, Boolean> downloading = new HashMap<>();

    public interface ZipCallback {
        void onDecompressed(String dst);
        void onError(Exception e);
        //用于区分下载失败状态
        void onDownloaded();
        void onDownloadFailed();
    }

    public void download(final String url, final String zippkgDir, final String targetDir, final ZipCallback callback) {
        synchronized (getClass()){
            // A repeated request for a URL that is already in flight returns without any callback.
            if(null != downloading.get(url) && downloading.get(url)) {
                HWLog.i(tag, "file is downloading");
                return;
            }
            downloading.put(url, true);
        }
        AsyncNetUtils.Callback netcb = new AsyncNetUtils.Callback() {
            @Override
            public void onFailed(int cmd, Exception error) {
                // The flag is cleared before notifying, so a retry started from onDownloadFailed
                // is not rejected as a duplicate.
                synchronized (ZipDownLoader.this.getClass()) {
                    downloading.remove(url);
                }
                HWLog.i(tag, "download onFailed" + url + error);
                callback.onDownloadFailed();
            }

            @Override
            public void onSuccess(byte[] result) {
                synchronized (ZipDownLoader.this.getClass()) {
                    downloading.remove(url);
                }
                File f = bytes2File(url, zippkgDir + File.separator + "zipPkg", result);
                // A null file takes the failure path, so the caller gets onDownloadFailed rather
                // than onError.
                if(null == f) {
                    onFailed(0, new Exception("zip file is null !"));
                }else {
                    // onDownloaded always comes before the decompress result, and del is true, so
                    // the downloaded zip is removed after unpacking.
                    callback.onDownloaded();
                    decompress(f.getAbsolutePath(), targetDir, true, callback);
                }
            }
        };
        AsyncNetUtils.doGet(url, netcb);
    }

    public boolean decompress(String srcZip, String dst, boolean del, ZipCallback callback) {
        synchronized (getClass()){
            // A concurrent unpack of the same zip is reported through onError and returns false.
            if(null != decompressing.get(srcZip) && decompressing.get(srcZip)) {
                callback.onError(new Exception("decompressing"));
                HWLog.i(tag, "decompress is doing");
                return false;
            }
            decompressing.put(srcZip, true);
        }
        //清空目标文件夹
        FileUtil.deleteFile(new File(dst));
        // dst has already been cleared at this point, so a missing zip still leaves the target
        // folder empty.
        File f = new File(srcZip);
        if(!f.exists()) {
            callback.onError(new Exception("zip file doesn't exist !"));
            synchronized (getClass()){
                decompressing.remove(srcZip);
            }
            return false;
        }
        boolean res = ZipUtil.unzipFile(srcZip, dst + File.separator);
        if(res) {
            callback.onDecompressed(dst);
        }else {
            //解压失败 清理文件
            FileUtil.deleteFile(new File(srcZip));
            callback.onError(new Exception("decompress zip file failed !"));
        }
        // With del set, the zip is deleted whether or not unpacking succeeded.
        if(del) {
            f.delete();
        }
        synchronized (getClass()){
            decompressing.remove(srcZip);
        }
        return res;
    }

    public final File bytes2File(String url, String nodefile, byte[] result) {
        File zipfileDir = new File(nodefile);
        // Deleting the whole folder first leaves only the zip being written; with zippkgDir "/a",
        // the file lands in "/a/zipPkg" under the name UrlUtil.toFileName(url) gives.
        FileUtil.deleteFile(zipfileDir);
        File zipFile = new File(FileUtil.joinPath(nodefile, UrlUtil.toFileName(url)));
        try {
            if(null != result) {
                if(zipfileDir.exists() || zipfileDir.mkdirs()) {
                    int len = IOUtil.writeToFile(result, zipFile, false);
                    if(len > 0) {
                        HWLog.i(tag, "download " + zipFile.getAbsolutePath() + ", length = " + len);
                        return zipFile;
                    }else {
                        throw new Exception("zip file's length = " + len);
                    }
                }
                throw new Exception("create zipFileDir failed");
            }
            throw new Exception("download result is null");
        }catch (Exception e) {
            HWLog.i(tag, "bytes2File(byte[] result) error = " + e.getMessage());
            return null;
        }
    }
}
