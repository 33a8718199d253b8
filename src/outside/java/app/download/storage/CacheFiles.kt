/*
 * Maps a package bean to files under two app directories, a cache one and a temporary one, each
 * resolved from the context once and then kept in a field. A bean with a non-empty type goes under
 * a type subfolder, so type font and key a give dir/font/a, otherwise just dir/a. The private
 * resolvers read DownloadMgr.context, so it must be set before any bean-based lookup.
 */
package app.download.storage

import android.content.Context
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import java.io.File

/**
 * 缓存文件相关信息
 */
object CacheFiles {

    private var sCacheDir = ""

    private var sTempCacheDir = ""

    internal fun getTempFile(dataBean: PkgsBean): File {
        return if (!dataBean.type.isNullOrEmpty()) resolveTempFile(dataBean.type + File.separator + dataBean.key) else resolveTempFile(dataBean.key)
    }

    fun getCacheFile(dataBean: PkgsBean): File {
        return if (!dataBean.type.isNullOrEmpty()) resolveCacheFile(dataBean.type + File.separator + dataBean.key) else resolveCacheFile(dataBean.key)
    }

    internal fun getCacheDir(context: Context): String {
        if (sCacheDir.isEmpty()) {
            // getExternalFilesDir returns null when external storage is unavailable, so the app's
            // internal files directory is used instead.
            sCacheDir = (context.getExternalFilesDir("pkgdownload") ?: File(context.filesDir, "pkgdownload")).absolutePath
        }
        return sCacheDir
    }

    internal fun getPkgsZipFile(pkgsBean: PkgsBean): File {
        val dir = getTempFile(pkgsBean)
        // The zip is placed inside the bean's temp path, which is treated here as a directory.
        return File(dir, "pkgs.zip")
    }

    private fun resolveTempFile(key: String): File {
        val tempDir = getTempDir(DownloadMgr.context)
        return File(tempDir, key)
    }

    private fun resolveCacheFile(key: String): File {
        val cacheDir = getCacheDir(DownloadMgr.context)
        return File(cacheDir, key)
    }

    internal fun getTempDir(context: Context): String {
        if (sTempCacheDir.isEmpty()) {
            sTempCacheDir = (context.getExternalFilesDir("pkgsdownload_temp") ?: File(context.filesDir, "pkgsdownload_temp")).absolutePath
        }
        return sTempCacheDir
    }
}
