package com.didi.onehybrid

import app.bridge2.HybridCallback
import app.bridge2.HybridModule
import com.didi.onehybrid.container.HybridableContainer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the web container SDK's JS bridge: it exports hybrid modules and calls a module's
 * method for a page, with one module instance per container.
 */
object HybridBridge {
    private val modules = HashMap<String, HybridModule>()
    private val instances = HashMap<Pair<HybridableContainer, String>, Any>()

    /** Returns the method names the page can call. */
    @JvmStatic
    fun export(module: HybridModule): JSONArray {
        modules[module.getModuleName()] = module
        return module.getMethodNamesJson()
    }

    /** False when the module or method is not exported. */
    @JvmStatic
    fun call(container: HybridableContainer, moduleName: String, method: String, args: JSONObject,
             callback: HybridCallback?): Boolean {
        val (clz, target) = modules[moduleName]?.getMethodPair(method) ?: return false
        val module = instances.getOrPut(container to moduleName) {
            clz.getConstructor(HybridableContainer::class.java).newInstance(container)
        }
        target.invoke(module, args, callback)
        return true
    }
}
