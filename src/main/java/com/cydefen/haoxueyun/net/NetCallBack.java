/*
 * Receives a typed result, or an exception, code, message and request method on error.
 */
package com.cydefen.haoxueyun.net;

public interface NetCallBack<R> {
        void requestSuccess(R bean);
        void requestError(Exception e, int code, String msg, String requestMethod);
}
