package com.didi.common.map.model.throwable;

/**
 * Stand-in for the map SDK's error for an API the current map vendor lacks.
 */
public class MapNotExistApiException extends Exception {
}
