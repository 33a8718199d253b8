/*
 * Room type converters that store string lists, IpRecord lists and maps as JSON text in one
 * column. Writes map null to an empty string. Reads fall back to an empty collection when the
 * value or the parse result is null.
 */
package app.telrerel

import androidx.room.TypeConverter
import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import json.JsonHelper

/**
 * Json 处理类
 **/
class JsonConverters {

    companion object {

        @JvmStatic
        @TypeConverter
        fun stringListFromJson(string: String?): List<String> {
            // The anonymous TypeToken subclass keeps the generic List<String> type that erasure
            // would otherwise lose.
            val type = object : TypeToken<List<String>>() {}.type
            return if (string != null) JsonHelper.fromJson(string, type) ?: ArrayList() else ArrayList()
        }

        /**
         * For example, listOf("a","b") becomes ["a","b"], while a null list becomes "".
         */
        @JvmStatic
        @TypeConverter
        fun stringListToJson(list: List<String>?): String = list?.let { Gson().toJson(it) } ?: ""

        @JvmStatic
        @TypeConverter
        fun ipRecordListToJson(list: List<IpRecord>?): String = list?.let { Gson().toJson(it) } ?: ""

        @JvmStatic
        @TypeConverter
        fun mapFromJson(string: String?): HashMap<String, Any> {
            return if (string != null) JsonHelper.fromJsonMap(string) ?: HashMap<String, Any>() else HashMap<String, Any>()
        }

        @JvmStatic
        @TypeConverter
        fun ipRecordListFromJson(string: String?): List<IpRecord> {
            // This is the same TypeToken approach as the string list, so elements come back as
            // IpRecord objects.
            val type = object : TypeToken<List<IpRecord>>() {}.type
            return if (string != null) JsonHelper.fromJson(string, type) ?: ArrayList() else ArrayList()
        }

        @JvmStatic
        @TypeConverter
        fun mapToJson(map: Map<String, Any?>?): String = map?.let { Gson().toJson(it) } ?: ""
    }
}
