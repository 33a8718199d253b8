/*
 * Decides whether two JSON strings hold the same data by parsing them with one shared Gson
 * instance and comparing the parsed trees with equals. Any parse error is logged and reported as
 * unequal. compareJsonObjects expects objects and first strips log_data objects from quick_links
 * entries. compareJsonStrings accepts any JSON value and runs directly or on a background
 * dispatcher through compareAsync. removeFields prunes the named keys, in place, at every depth of
 * a tree.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.BusinessLogger
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * JSON字符串对比工具类
 * 
 * 使用 Gson 进行解析和比较
 */
object FastJsonComparator {
    
    private val gson = Gson()
    
    /**
     * 使用 Gson 进行JSON对比
     * 会去掉 quick_links 中的 log_data 字段进行比较
     */
    fun compareJsonObjects(json1: String?, json2: String?): Boolean {
        // The same reference, including both null, counts as equal without parsing.
        if (json1 === json2) return true
        if (json1 == null || json2 == null) return false
        
        return try {
            val jsonObj1 = gson.fromJson(json1, JsonObject::class.java)
            val jsonObj2 = gson.fromJson(json2, JsonObject::class.java)
            
            // 去掉 log_data 字段
            removeLogData(jsonObj1!!)
            // Both trees are edited in place before equals runs; a null parse result makes !!
            // throw, and the catch then returns false.
            removeLogData(jsonObj2!!)
            
            jsonObj1 == jsonObj2
        } catch (e: Exception) {
            BusinessLogger.get().error("FastJsonComparator", "json对比失败: ${e.message}")
            false
        }
    }
    
    /**
     * 异步对比两个JSON字符串（在后台线程执行）
     * 避免阻塞主线程
     * 
     * @param json1 第一个JSON字符串
     * @param json2 第二个JSON字符串
     * @return 是否相同
     */
    suspend fun compareAsync(json1: String?, json2: String?): Boolean {
        return withContext(Dispatchers.Default) {
            // This delegates to compareJsonStrings, so log_data is not stripped on this path.
            compareJsonStrings(json1, json2)
        }
    }

    /**
     * 通用的 JSON 字段过滤方法
     * @param element JsonElement
     * @param fields 要删除的字段列表
     */
    fun removeFields(element: JsonElement?, fields: Array<String>) {
        // An empty fields array means there is nothing to remove, so the walk is skipped.
        if (element == null || element.isJsonNull || fields.isEmpty()) return

        if (element.isJsonObject) {
            val jsonObject = element.getAsJsonObject()
            // 移除指定字段
            fields.forEach { jsonObject.remove(it) }
            // 处理子节点
            jsonObject.entrySet().forEach { (_, value) ->
                removeFields(value, fields)
            }
        } else if (element.isJsonArray) {
            // 处理 JSON 数组
            element.getAsJsonArray().forEach { item ->
                removeFields(item, fields)
            }
        }
    }

    private fun removeLogData(jsonObj: JsonObject) {
        try {
            // If quick_links is not an array, the cast throws and is logged, and the object is
            // compared unchanged.
            jsonObj.getAsJsonArray("quick_links")?.forEach {
                if (it.isJsonObject) {
                    val quickLink = it.asJsonObject
                    val logData = quickLink.get("log_data")
                    // Only object values are dropped, so a string or number log_data still counts
                    // in the comparison.
                    if (logData != null && logData.isJsonObject) {
                        quickLink.remove("log_data")
                    }
                }
            }
        } catch (e: Exception) {
            BusinessLogger.get().error("FastJsonComparator", "json字符串对比失败")
        }
    }
    

    /**
     * 比较两个JSON字符串是否相同（使用 Gson 直接比较对象）
     */
    fun compareJsonStrings(json1: String?, json2: String?): Boolean {
        if (json1 === json2) return true
        if (json1 == null || json2 == null) return false
        // Different lengths return false, and identical text returns true, before any parsing.
        if (json1.length != json2.length) return false
        if (json1 == json2) return true

        return try {
            val obj1: JsonElement = gson.fromJson(json1, JsonElement::class.java)
            val obj2: JsonElement = gson.fromJson(json2, JsonElement::class.java)
            obj1 == obj2
        } catch (e: Exception) {
            BusinessLogger.get().error("FastJsonComparator", "json字符串对比失败")
            false
        }
    }
}
