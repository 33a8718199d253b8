/*
 * Stores download package records as JSON strings in an MMKV store, one entry per record key, and
 * moves records over from an older Parcelable-based store. initialize must run first: until then
 * the stores are null, so reads return null and writes and removals do nothing. getAllPkgs decodes
 * every key through getPkg, while putPkg and removePkg write and delete single records. Most
 * failures are logged or printed rather than thrown.
 */
package app.download.storage

import android.text.TextUtils
import app.downloadlog.DownloadLog
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MMKVUtils {
    private const val TAG = "MMKVUtils"
    private var mmkvPkgJson: MMKV? = null

    @Deprecated("由于老的存储Parcelable方式MMKV存在兼容性问题", replaceWith = ReplaceWith("MMKVUtils#mmkvPkgJson"))
    private var mmkvPkg: MMKV? = null
    var mmkvPkgDebug: MMKV? = null

    /**
     * Returns null on success, or the exception's message on failure. Migration runs after the
     * JSON store opens because putPkg writes into it.
     */
    internal fun initialize(): String? {
        return try {
            MMKV.initialize(DownloadMgr.Companion.getContext())
            mmkvPkgJson = MMKV.mmkvWithID("downloadpkg-json")
            //传统的老的Parcelable实体初始化,兼容线上版本,将老数据迁移到新的json实体中
            migrateParcelablePkgs()
            mmkvPkgDebug = MMKV.mmkvWithID("downloadpkg-debug")
            null
        } catch (e: Throwable) {
            e.printStackTrace()
            return e.localizedMessage
        }
    }

    /**
     * Returns null only when the JSON store is not open. Keys that fail to decode are left out of
     * the map. If an exception escapes the loop, the entries gathered so far are still returned.
     */
    internal fun getAllPkgs(): HashMap<String, UpdateBean.PkgsBean>? {
        val allKeys = mmkvPkgJson?.allKeys()
        if (allKeys != null) {
            val map = HashMap<String, UpdateBean.PkgsBean>()
            try {
                allKeys.forEach { key ->
                    getPkg(key)?.run {
                        map[key] = this
                    }

                }
            } catch (e: Exception) {
                DownloadLog.log("MMKVUtils getAllPkg 失败：", e)
            }
            return map
        }
        return null
    }

    @Suppress("DEPRECATION")
    internal fun clearAll() {
        mmkvPkgJson?.clearAll()
        mmkvPkg?.clearAll()
    }

    /**
     * 旧数据以Parcelable方式存储，现改为以json方式存储，此处将旧数据迁移到json存储中
     */
    @Suppress("DEPRECATION")
    private fun migrateParcelablePkgs() {
        mmkvPkg = MMKV.mmkvWithID("downloadpkg")
        val mmkvPkgAllKeys = mmkvPkgJson?.allKeys()
        val pkgAllKeys = mmkvPkg?.allKeys()
        // Migration happens only when the JSON store is empty and the old store has keys. For
        // example, with 1 JSON key and 5 old keys, nothing moves and the old data stays.
        if (mmkvPkgAllKeys == null || mmkvPkgAllKeys.isEmpty()) {
            if (pkgAllKeys == null || pkgAllKeys.isEmpty()) {
                return
            }
            pkgAllKeys.forEach { key ->
                val decodeParcelable: UpdateBean.PkgsBean? = try {
                    mmkvPkg?.decodeParcelable(key, UpdateBean.PkgsBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                decodeParcelable?.run {
                    putPkg(this)
                    DownloadLog.log("transfer迁移成功：$this")
                }
            }
            // This runs even when some records failed to decode, so those records are lost.
            mmkvPkg?.clearAll()
        }
    }


    internal fun removePkg(pkgBean: UpdateBean.PkgsBean) {
        // This matches putPkg, which never stores a record with an empty key.
        if (!TextUtils.isEmpty(pkgBean.key)) {
            mmkvPkgJson?.remove(pkgBean.key)
        }
    }

    private fun getPkg(key: String): UpdateBean.PkgsBean? {
        return try {
            if (!TextUtils.isEmpty(key)) {
                val json = mmkvPkgJson?.decodeString(key)
                // If the key is absent, the stored string is null and Gson returns null.
                Gson().fromJson(json, UpdateBean.PkgsBean::class.java)
            } else null
        } catch (e: Exception) {
            DownloadLog.log("MMKVUtils putPkg getPkg：", e)
            null
        }
    }

    internal fun putPkg(pkgsBean: UpdateBean.PkgsBean) {
        try {
            if (!TextUtils.isEmpty(pkgsBean.key)) {
                val json = Gson().toJson(pkgsBean) ?: ""
                // Any record already stored under the same key is overwritten.
                mmkvPkgJson?.encode(pkgsBean.key, json) //存为Json字符串
            }
        } catch (e: Exception) {
            DownloadLog.log("MMKVUtils putPkg 失败：", e)
        }
    }
}
