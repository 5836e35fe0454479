/*
 * Receives either a typed result, or an error with its exception, code, method and message.
 */
package com.cydefen.haoxueyun.net;

public interface GaodeNetCallBack<R> {
        void gaodeRequestSuccess(R bean);
        void gaodeRequestError(Exception error, int errorNum, String method, String msg);
}
