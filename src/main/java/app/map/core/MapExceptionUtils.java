/*
 * Static handlers for MapNotExistApiException; both bodies are empty, so each call simply returns.
 */
package app.map.core;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 地图异常处理工具。
 */
public class MapExceptionUtils {
    /**
     * MapNotExistApiException回调
     */
    public static void handleNotExist(MapNotExistApiException e) {
    }

    /**
     * Callers must still handle the declared exception.
     */
    public static void rethrowNotExist(MapNotExistApiException e) throws MapNotExistApiException {
    }
}
