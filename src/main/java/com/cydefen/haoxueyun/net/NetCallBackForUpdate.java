/*
 * Receives a typed result, or only an exception and an int code on error.
 */
package com.cydefen.haoxueyun.net;

public interface NetCallBackForUpdate<R> {
    void RequestSuccessForUpdate(R bean);
    void RequestErrorForUpdate(Exception error, int errorNum);
}
