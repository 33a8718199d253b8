// Stands in for the hybrid engine's white-screen check: a page whose web view draws one colour only is
// blank; the answer goes into the page's performance extras.
package com.didi.onehybrid.util

import android.graphics.Bitmap
import android.graphics.Canvas
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import ra.HybridView

open class WhiteCheckUtil {
    enum class CheckScene { DOM_CONTENT_LOADED }

    open fun check(view: HybridView, scene: CheckScene, url: String, info: FusionRuntimeInfo): Boolean {
        val v = view.view
        var blank = true
        if (v.width > 0 && v.height > 0) {
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            val first = bitmap.getPixel(0, 0)
            blank = (0 until v.width step 8).all { x -> (0 until v.height step 8).all { y -> bitmap.getPixel(x, y) == first } }
            bitmap.recycle()
        }
        info.performanceExtras["white_screen_" + scene.name.lowercase()] = if (blank) 1 else 0
        info.performanceExtras["white_screen_url"] = url
        return blank
    }
}
