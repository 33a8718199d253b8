/*
 * Gathers names of loaded classes through JvmtiController and reports the ones not yet sent as
 * analytics events. reportClasses reads the set of already-reported names from the given MMKV
 * instance, keeps only new names, splits them into batches of at most 2000 and hands each to
 * reportBatch. reportBatch serializes, compresses and Base64-encodes a batch, tracks it with the
 * version, then adds the batch to the cached set and writes it back. Because the cache persists,
 * each name is reported once until that key is cleared.
 */
package coverage

import android.util.Base64
import app.event.EventTracker
import codec.DataCodec
import com.tencent.mmkv.MMKV
import device.abi.Logger
import jvmti.agent.JvmtiController
import version.VersionHolder
import kotlin.math.ceil

object ClassInfoReporter {
    private const val TAG = "jvmti_coverage"

    // 已经上报过的class信息缓存
    private const val REPORTED_CACHE_KEY = "reported_cache_key"

    // 最大上报类数量
    private const val maxReportCount = 2000

    /**
     * 记录类信息
     */
    fun trackClasses(dataList : List<String>) {
        val startTime = System.currentTimeMillis()
        // Receives the caller's list; only the wall-clock duration of the call is logged here.
        JvmtiController.fetchLoadedClasses(dataList)
        val endTime = System.currentTimeMillis()
        Logger.getInstance().log(TAG, "track class info total cost ${endTime - startTime} ms")
    }

    /**
     * 压缩+上报
     * @param dataList jvmti返回的class类名数据
     */
    fun reportClasses(dataList: List<String>, mmkv: MMKV) {
        val startTime = System.currentTimeMillis()
        Logger.getInstance().log(TAG, "trace class size: ${dataList.size}")

        // 获取缓存数据
        val alsoReportedClassCache = mmkv.decodeStringSet(REPORTED_CACHE_KEY, mutableSetOf())
        // 过滤出需要上报的类信息
        val needReportData = HashSet<String>()
        // Collecting into a HashSet also drops duplicate names from dataList.
        dataList.forEach { classData ->
            if (!alsoReportedClassCache.contains(classData)) {
                needReportData.add(classData)
            }
        }

        Logger.getInstance().log(TAG, "needReportData size: ${needReportData.size}")

        // 需要进行上报
        if (needReportData.isNotEmpty()) {
            // For example 4500 new names become batches of 2000, 2000 and 500.
            if (needReportData.size > maxReportCount) {
                val list = splitIntoBatches(needReportData, maxReportCount)
                for ((index, value) in list.withIndex()) {
                    Logger.getInstance().log(TAG, "分片上传 ---> index: ${index + 1} total: ${list.size}")
                    // Each batch saves the cache right after it is tracked, so batches already
                    // sent stay recorded even if a later one throws.
                    reportBatch(value, mmkv, alsoReportedClassCache)
                }
            } else {
                reportBatch(needReportData, mmkv, alsoReportedClassCache)
            }
        }

        val endTime = System.currentTimeMillis()
        Logger.getInstance().log(TAG, "handle and report class info cost: ${endTime - startTime} ms")
    }

    private fun reportBatch(
        needReportData: HashSet<String>,
        mmkv: MMKV,
        alsoReportedClassCache: MutableSet<String>
    ) {
        // An empty batch skips tracking and leaves the cache untouched.
        if (needReportData.isNotEmpty()) {
            Logger.getInstance().log(TAG, "needReportData count: ${needReportData.size}")

            // 对需要上报的数据进行序列化
            val bytes = DataCodec.encode(needReportData)

            // 进行压缩
            val compressedBytes = DataCodec.compress(bytes)

            // NO_WRAP keeps the payload on a single line without newline characters.
            val reportData =  Base64.encodeToString(compressedBytes, Base64.NO_WRAP)
            // Size is characters divided by 1024, e.g. 3072 characters logs 3.0 KB.
            Logger.getInstance().log(TAG, "reportData（base64String） size: ${reportData.length / 1024f} KB")
            val map = mapOf(
                "ability_coverage_class_info" to reportData,
                "ability_coverage_compress_size" to "${reportData.length / 1024f} KB",
                "ability_coverage_version" to VersionHolder.getVersion()
            )
            EventTracker.track(map)
            // Names count as reported only after EventTracker.track returns.
            alsoReportedClassCache.addAll(needReportData)
            mmkv.encode(REPORTED_CACHE_KEY, alsoReportedClassCache)
        }
    }

    // 分批
    private fun splitIntoBatches(
        originalSet: HashSet<String>,
        batchSize: Int
    ): List<HashSet<String>> {
        val result = mutableListOf<HashSet<String>>()

        // 计算需要分成多少批
        val numBatches = ceil(originalSet.size.toDouble() / batchSize).toInt()

        for (i in 0 until numBatches) {
            // 定义当前批的起始和结束索引
            val start = i * batchSize
            // Caps the final batch at the set size, e.g. the third slice runs from 4000 to 4500.
            val end = minOf(start + batchSize, originalSet.size)

            // 提取当前批的元素并添加到结果列表
            result.add(HashSet(originalSet.toList().subList(start, end)))
        }

        return result
    }
}
