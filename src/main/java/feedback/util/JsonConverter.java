/*
 * Converts between org.json objects and plain Java maps and lists, recursing through nested
 * objects and arrays. jsonToMap and jsonArrayToList read JSON into HashMaps and LinkedLists, while
 * mapToJson and listToJsonArray build JSON back, and toJsonString serializes the result of
 * mapToJson. Each direction keeps only strings, booleans, Integer, Long, Float, Double and nested
 * containers and silently drops other values, so a round trip can lose entries.
 */
package feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * Any Throwable thrown during conversion also yields an empty string, so a caller cannot tell
     * a failed conversion from a null map.
     */
    public static String toJsonString(Map<String, Object> map) {
        if (map == null) {
            return "";
        } else {
            if (map.size() == 0) {
                return "{}";
            } else {
                try {
                    JSONObject jsonObj = mapToJson(map);
                    return jsonObj.toString();
                } catch (Throwable throwable) {
                    return "";
                }
            }
        }
    }

    /**
     * Only strings, booleans, Integer, Long, Float, Double, nested objects and arrays are copied.
     * JSONObject.NULL is dropped. Nested objects become HashMaps, so key order is not
     * kept.
     */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject) {
        Map<String, Object> res = new HashMap<>();
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            // The try is per key, so a failing get drops only that key and the loop goes on with
            // the rest.
            try {
                String key = iter.next();
                Object v = jsonObject.get(key);
                // The numeric branches store the same object unchanged; other Number types, such
                // as BigInteger or BigDecimal, match no branch and are dropped.
                if (v instanceof String || v instanceof Boolean) {
                    res.put(key, v);
                } else if (v instanceof Integer) {
                    res.put(key, v);
                } else if (v instanceof Long) {
                    res.put(key, v);
                } else if (v instanceof Float) {
                    res.put(key, v);
                } else if (v instanceof Double) {
                    res.put(key, v);
                } else if (v instanceof JSONObject) {
                    // Recursion has no depth limit, so very deep nesting can exhaust the stack.
                    res.put(key, jsonToMap((JSONObject) v));
                } else if (v instanceof JSONArray) {
                    res.put(key, jsonArrayToList((JSONArray) v));
                }
            } catch (Exception ignored) {
            }
        }
        return res;
    }

    public static List<Object> jsonArrayToList(JSONArray jsonArray) {
        // Element order is kept, but a skipped element shortens the list, so later elements move
        // to lower indices than in the source array.
        List<Object> res = new LinkedList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            try {
                Object v = jsonArray.get(i);
                if (v instanceof String || v instanceof Boolean) {
                    res.add(v);
                } else if (v instanceof Integer) {
                    res.add(v);
                } else if (v instanceof Long) {
                    res.add(v);
                } else if (v instanceof Float) {
                    res.add(v);
                } else if (v instanceof Double) {
                    res.add(v);
                } else if (v instanceof JSONObject) {
                    res.add(jsonToMap((JSONObject) v));
                } else if (v instanceof JSONArray) {
                    res.add(jsonArrayToList((JSONArray) v));
                }
            } catch (Exception ignored) {
            }
        }
        return res;
    }

    /**
     * A non-String key fails at the cast outside the per-entry try and escapes to the caller. NaN
     * or infinite doubles make put throw JSONException, and that entry alone is skipped. Null values are
     * also left out.
     */
    public static JSONObject mapToJson(Map<String, Object> map) {
        JSONObject jsonObj = new JSONObject();
        String key;
        for (Iterator<String> keyIterator = map.keySet().iterator(); keyIterator.hasNext(); ) {
            key = keyIterator.next();
            // If a nested mapToJson throws, for example on a non-String key in the inner map, the
            // exception lands in this try, so only the outer entry is dropped.
            try {
                Object value = map.get(key);
                if (value instanceof String || value instanceof Boolean) {
                    jsonObj.put(key, value);
                } else if (value instanceof Integer) {
                    jsonObj.put(key, value);
                } else if (value instanceof Long) {
                    jsonObj.put(key, value);
                } else if (value instanceof Float) {
                    jsonObj.put(key, value);
                } else if (value instanceof Double) {
                    jsonObj.put(key, value);
                } else if (value instanceof Map) {
                    jsonObj.put(key, mapToJson((Map<String, Object>) value));
                } else if (value instanceof List) {
                    jsonObj.put(key, listToJsonArray((List<Object>) value));
                }
            } catch (Exception e) {
            }
        }

        return jsonObj;
    }

    public static JSONArray listToJsonArray(List<Object> list) {
        // This loop has no try, so an exception from a nested mapToJson propagates to the caller;
        // when the call comes from mapToJson, that entry is skipped there. Null elements match no
        // branch and are left out.
        JSONArray jsonArray = new JSONArray();
        Iterator<Object> iterator = list.iterator();

        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (value instanceof String || value instanceof Boolean) {
                jsonArray.put(value);
            } else if (value instanceof Integer) {
                jsonArray.put(value);
            } else if (value instanceof Long) {
                jsonArray.put(value);
            } else if (value instanceof Float) {
                jsonArray.put(value);
            } else if (value instanceof Double) {
                jsonArray.put(value);
            } else if (value instanceof Map) {
                jsonArray.put(mapToJson((Map<String, Object>) value));
            } else if (value instanceof List) {
                jsonArray.put(listToJsonArray((List<Object>) value));
            }
        }

        return jsonArray;
    }
}
