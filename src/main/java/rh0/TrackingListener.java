/*
 * Callback contract for tracking events, events with parameters, and error reports; NO_OP is a
 * shared implementation whose methods ignore every argument.
 */
package rh0;

import java.util.Map;

/**
 * Tracking统计、事件、错误等监听器
 */
public interface TrackingListener {

  void onEvent(String appId, String event);

  void onEventWithParams(String appId, String event, Map params);

  void onError(String error);

  public static final TrackingListener NO_OP = new TrackingListener() {
    @Override
    public void onEvent(String appId, String event) {

    }

    @Override
    public void onEventWithParams(String appId, String event, Map params) {

    }

    @Override
    public void onError(String error) {

    }
  };
}
