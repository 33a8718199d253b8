package navi.events;

import com.google.gson.Gson;

public class JsonUtil2 {
    /**
     * Creates a new Gson on every call. Null or empty text yields null, and malformed JSON throws.
     */
    public static <T>T fromJson2(String text, Class<T> cln){
        return new Gson().fromJson(text,cln);
    }
}
