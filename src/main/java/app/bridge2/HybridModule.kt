/*
 * Maps names from HybridMethod annotations on the public methods of the given classes to their
 * class and Method, so a caller can look up a handler by name. getMethodNamesJson fills the map
 * lazily, and until it has run, every lookup method returns null.
 */
package app.bridge2

import java.lang.reflect.Method
import org.json.JSONArray

class HybridModule(moduleName: String, clzSet: Set<Class<*>>) {
    private var moduleName: String = ""
    private var classes: Set<Class<*>> = setOf()
    private val mClzMethods = mutableMapOf<String, Pair<Class<*>, Method>>()

    init {
        this.moduleName = moduleName
        classes = clzSet
    }

    fun getMethod(methodName: String): Method? {
        return mClzMethods[methodName]?.second
    }

    fun getClassFor(methodName: String): Class<*>? {
        return mClzMethods[methodName]?.first
    }

    private fun registerMethods() {
        for (clz in classes) {
            for (method in clz.methods) {
                // Each name in the annotation's value becomes its own key. A name that was already
                // seen is overwritten, so the last class and method iterated wins.
                method.getAnnotation(HybridMethod::class.java)?.value?.also { names ->
                    names.forEach { mName -> mClzMethods[mName] = Pair(clz, method) }
                }
            }
        }
    }

    fun getModuleName(): String {
        return moduleName
    }

    fun getMethodPair(methodName: String): Pair<Class<*>, Method>? {
        return mClzMethods[methodName]
    }

    fun getMethodNamesJson(): JSONArray {
        val jsonArray = JSONArray()
        // If no annotated methods exist, the map stays empty and each call scans the classes
        // again.
        if (mClzMethods.isEmpty()) {
            registerMethods()
        }
        mClzMethods.keys.forEach { name -> jsonArray.put(name) }
        return jsonArray
    }
}
