/*
 * Implements PushService by forwarding each call to a second PushService that ServiceFactory
 * returns once, when the proxy is constructed. The shared instance comes from getInstance, whose
 * holder builds it on first use, while the public constructors each do their own lookup. Every
 * method checks the delegate for null first, so with no implementation every call is a no-op: void
 * methods return, boolean queries give false, and methods returning BigInteger, String or
 * PushConfig give null. Nothing is stored or synchronized here, and any required order between
 * calls is left to the delegate.
 */
package push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;
import uz.ServiceFactory;

import java.math.BigInteger;

public final class PushServiceProxy implements PushService {

    /**
     * Fixed for the proxy's lifetime; if the lookup yields null, this proxy stays inert and no
     * later call retries it.
     */
    public final PushService delegate;

    public static final class InstanceHolder {
        /**
         * Kept in a nested class so the JVM creates it, and runs the factory lookup, only when
         * getInstance first loads InstanceHolder, with class initialization making that one-time
         * construction thread-safe.
         */
        public static final PushServiceProxy INSTANCE = new PushServiceProxy(null);
    }

    public static PushServiceProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The tag is ignored; this overload only chains to the no-argument constructor, and the
     * singleton holder calls it with null.
     */
    public PushServiceProxy(ConstructorTag tag) {
        this();
    }

    public PushServiceProxy() {
        // The cast throws ClassCastException if the factory returns something that is not a
        // PushService; a null result passes the cast and leaves delegate null.
        delegate =
                (PushService) ServiceFactory.of(PushService.class).get();
    }

    @Override
    public void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public void stopHeartbeat() {
        if (delegate != null) {
            delegate.stopHeartbeat();
        }
    }

    @Override
    public void addMessageHandler(ConnectionListener connectionListener) {
        if (delegate != null) {
            delegate.addMessageHandler(connectionListener);
        }
    }

    @Override
    public void setAppKey(String appKey) {
        if (delegate != null) {
            delegate.setAppKey(appKey);
        }
    }

    @Override
    public void startHeartbeat() {
        if (delegate != null) {
            delegate.startHeartbeat();
        }
    }

    @Override
    public void setPushCallback(MessageListener<?> messageListener) {
        if (delegate != null) {
            delegate.setPushCallback(messageListener);
        }
    }

    @Override
    public BigInteger sendMessage(int type, Message message) {
        // Returns null both when there is no delegate and when the delegate itself returns null,
        // so callers cannot tell the two apart from the result.
        return delegate != null ? delegate.sendMessage(type, message) : null;
    }

    @Override
    public boolean isConnected() {
        // The && short-circuits to false with no delegate, so false may mean "not connected" or
        // "no push implementation".
        return delegate != null && delegate.isConnected();
    }

    @Override
    public void addConnectionListener(IConnectionRspListener iConnectionRspListener) {
        if (delegate != null) {
            delegate.addConnectionListener(iConnectionRspListener);
        }
    }

    @Override
    public boolean isRunning() {
        return delegate != null && delegate.isRunning();
    }

    @Override
    public void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public void removeCallback(MessageListener<?> messageListener) {
        if (delegate != null) {
            delegate.removeCallback(messageListener);
        }
    }

    @Override
    public BigInteger sendTypedMessage(MsgType type, Message message) {
        return delegate != null ? delegate.sendTypedMessage(type, message) : null;
    }

    @Override
    public String getToken(Context context, String appKey) {
        // Null without a delegate; context and appKey are passed through unchecked.
        return delegate != null ? delegate.getToken(context, appKey) : null;
    }

    @Override
    public void setCommandCallback(PushMessage pushMessage) {
        if (delegate != null) {
            delegate.setCommandCallback(pushMessage);
        }
    }

    @Override
    public void setConfig(PushConfig pushConfig) {
        if (delegate != null) {
            delegate.setConfig(pushConfig);
        }
    }

    @Override
    public PushConfig getConfig() {
        // Null without a delegate even after setConfig was called, since the proxy keeps no copy
        // of the config.
        return delegate != null ? delegate.getConfig() : null;
    }

    @Override
    public void setDebugMode(boolean debug) {
        if (delegate != null) {
            delegate.setDebugMode(debug);
        }
    }

    @Override
    public void reconnect() {
        if (delegate != null) {
            delegate.reconnect();
        }
    }

    @Override
    public void removeCommandCallback(PushMessage pushMessage) {
        if (delegate != null) {
            delegate.removeCommandCallback(pushMessage);
        }
    }

    @Override
    public void clearCallbacks() {
        if (delegate != null) {
            delegate.clearCallbacks();
        }
    }

    @Override
    public void removeMessageHandler(ConnectionListener connectionListener) {
        if (delegate != null) {
            delegate.removeMessageHandler(connectionListener);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        if (delegate != null) {
            delegate.handleIntent(intent);
        }
    }

    @Override
    public boolean isPushEnabled() {
        // Push reads as disabled when no implementation was found.
        return delegate != null && delegate.isPushEnabled();
    }

    @Override
    public BigInteger sendRawBytes(int type, byte[] bytes) {
        // The array is handed over as is, with no copy made here; null fallback as in sendMessage.
        return delegate != null ? delegate.sendRawBytes(type, bytes) : null;
    }

    @Override
    public void setHeartbeatEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setHeartbeatEnabled(enabled);
        }
    }

    @Override
    public void registerReceiver(BroadcastReceiver broadcastReceiver) {
        if (delegate != null) {
            delegate.registerReceiver(broadcastReceiver);
        }
    }

    @Override
    public void removeConnectionListener(IConnectionRspListener listener) {
        if (delegate != null) {
            delegate.removeConnectionListener(listener);
        }
    }

    @Override
    public void destroy() {
        // Only forwarded; delegate is final and stays set, so later calls still reach the same
        // delegate after destroy.
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        if (delegate != null) {
            delegate.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void addDataListener(AbsPushRcvDataListener listener) {
        if (delegate != null) {
            delegate.addDataListener(listener);
        }
    }

    @Override
    public void removeDataListener(AbsPushRcvDataListener listener) {
        if (delegate != null) {
            delegate.removeDataListener(listener);
        }
    }

    @Override
    public BigInteger sendBinaryMessage(int type, BinaryMsg msg) {
        return delegate != null ? delegate.sendBinaryMessage(type, msg) : null;
    }

    @Override
    public void shutdown() {
        if (delegate != null) {
            delegate.shutdown();
        }
    }

    @Override
    public void startPush() {
        // Without a delegate, startPush does nothing and raises no error, so callers cannot detect
        // the missing implementation here.
        if (delegate != null) {
            delegate.startPush();
        }
    }

    @Override
    public void stopPush() {
        if (delegate != null) {
            delegate.stopPush();
        }
    }
}
