// Stand-in for io.rong.imlib.RongIMClient (RongCloud IM service, not served): the connect callback
// and connection status types. There is no IM server here.
package io.rong.imlib;

public class RongIMClient {

    /**
     * Only one code exists here; RongCloud's ErrorCode has many more.
     */
    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }
}
