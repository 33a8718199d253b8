/*
 * Declares the push connection contract: starting, pausing and stopping it, heartbeat control,
 * registering message, connection, data and command listeners, and sending messages. Each send
 * method returns a BigInteger. PushServiceProxy implements this interface by forwarding every call
 * to an implementation it looks up.
 */
package push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

@Keep
public interface PushService {
  /**
   * The hex and binary literals are plain ints. 0xca is 202, 0x006f is 111, 0x012d is 301, 0x012f
   * is 303 and 0b1110010 is 114. All codes here are distinct.
   */
  interface Codes {
    /**
     * Zero is used only by CODE_NONE.
     */
    int CODE_NONE = 0;
    // 回调 0x0001
    int CODE_CALLBACK = 1;
    // 二进制数据
    int CODE_BINARY = 2;
    // 删除
    int CODE_REMOVE_DATA = 3;
    // 设置
    int CODE_DATA_LISTENER = 13;
    // app_key
    int CODE_APP_KEY = 4;
    // 添加消息的处理
    int CODE_ADD_HANDLER = 35;
    int CODE_GET_CONFIG = 54;
    // 接收者处理
    int CODE_RECEIVER = 22;

    // 删除command callback
    int CODE_CMD_REMOVE = 0xca;

    int CODE_ENABLED = 2000;
    int CODE_DESTROY = 2001;
    // 停止心跳
    int CODE_STOP_HEARTBEAT = 2002;
    // 开始心跳
    int CODE_HEARTBEAT = 2070;

    // 是否正连接
    int CODE_IS_CONNECTED = 0x006f;
    // 是否在运行
    int CODE_IS_RUNNING = 0x012f;

    // 暂停
    int CODE_PAUSE = 0x012d;

    // 设置回调
    int CODE_COMMAND_CALLBACK = 2071;

    // 设置config
    int CODE_CONFIG = 2089;

    int CODE_DEBUG = 2050;

    // 重连
    int CODE_RETRY = 2060;

    // 发送消息
    int CODE_SEND = 2073;
    // 去除链接监听
    int CODE_CONN_REMOVE = 2051;

    // 设置connect listener移除
    int CODE_HANDLER_REMOVE = 2074;

    int CODE_TYPED_SEND = 2076;

    int CODE_RECEIVER_REMOVE = 2072;

    //发送二进制消息
    int CODE_RAW = 0b1110010;

    // 获取token
    int CODE_GET_TOKEN = 2075;

    // 关闭
    int CODE_SHUTDOWN = 3300;
  }

  void release();

  void stopHeartbeat();

  /**
   * The handler added here is a ConnectionListener. Listeners of type IConnectionRspListener are
   * added through addConnectionListener instead.
   */
  void addMessageHandler(@Nullable ConnectionListener callback);

  void setAppKey(String appKey);

  void startHeartbeat();

  /**
   * The listener set here is removed with removeCallback. The PushMessage callbacks use
   * setCommandCallback and removeCommandCallback instead.
   */
  void setPushCallback(@Nullable MessageListener<?> callback);

  /**
   * The send methods differ only in payload: a Wire Message with an int command, a Message with a
   * MsgType, raw bytes, or a BinaryMsg. Through the proxy, each returns null when no
   * implementation is resolved.
   */
  BigInteger sendMessage(int cmd, Message msg);

  boolean isConnected();

  void addConnectionListener(@Nullable IConnectionRspListener listener);

  boolean isRunning();

  void pause();

  void removeCallback(@Nullable MessageListener<?> callback);

  BigInteger sendTypedMessage(MsgType type, Message msg);

  String getToken(Context context, String appKey);

  void setCommandCallback(@Nullable PushMessage callback);

  /**
   * The config passed in must be non-null, but getConfig may still return null, so readers must
   * handle null.
   */
  void setConfig(@NonNull PushConfig config);

  @Nullable
  PushConfig getConfig();

  void setDebugMode(boolean debug);

  void reconnect();

  void removeCommandCallback(@Nullable PushMessage callback);

  void clearCallbacks();

  void removeMessageHandler(@Nullable ConnectionListener callback);

  void handleIntent(Intent intent);

  boolean isPushEnabled();

  BigInteger sendRawBytes(int cmd, byte[] data);

  void setHeartbeatEnabled(boolean enabled);

  void registerReceiver(BroadcastReceiver receiver);

  void removeConnectionListener(@Nullable IConnectionRspListener listener);

  void destroy();

  void unregisterReceiver(BroadcastReceiver receiver);

  void addDataListener(@Nullable AbsPushRcvDataListener listener);

  void removeDataListener(@Nullable AbsPushRcvDataListener listener);

  /**
   * Takes an int command like sendMessage and sendRawBytes, but its payload is a BinaryMsg.
   */
  BigInteger sendBinaryMessage(int cmd, BinaryMsg msg);

  /**
   * Shutdown, destroy, release and stopPush are declared separately. Nothing here sets an order
   * among them.
   */
  void shutdown();

  void startPush();

  void stopPush();
}
