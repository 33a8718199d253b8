/*
 * Parses JSON text into an instance of the given class using a default Gson.
 */
package navi.events;

import com.google.gson.Gson;

public class JsonUtil {
    /**
     * Creates a new Gson on every call. Null or empty text yields null, and malformed JSON throws.
     */
    public static <T>T fromJson(String text, Class<T> classOfT){
        return new Gson().fromJson(text,classOfT);
    }
}
