// Stands in for the offline package download SDK: serves the files of downloaded packages, stored under
// files/fusion_offline/<host>/<path>; there is no package server to download from.
package com.didichuxing.pkg.download

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class OfflinePkgMgr private constructor() {
    private var dir: File? = null

    fun init(context: Context) {
        dir = File(context.filesDir, "fusion_offline")
    }

    fun getPkgOffline(url: String): InputStream? {
        val uri = Uri.parse(url)
        val file = File(File(dir ?: return null, uri.host ?: return null), uri.path ?: "")
        return if (file.isFile) FileInputStream(file) else null
    }

    companion object {
        private val mgr = OfflinePkgMgr()

        @JvmStatic
        fun getInstance() = mgr
    }
}
