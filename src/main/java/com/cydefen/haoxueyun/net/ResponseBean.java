/*
 * Wraps a server reply made of a message, a state and an untyped payload, plus a request method
 * and a free tag that callers set separately. Both constructors leave requestMethod and tag null.
 */
package com.cydefen.haoxueyun.net;

public class ResponseBean {
    private String requestMethod;//哪个请求
    private String tag;//自定义的String类型的标记
    private String MSG;
    /**
     * STATE is a String, so checks against it need equals rather than ==.
     */
    private String STATE;
    private Object object;

    public ResponseBean(){
    }
    public ResponseBean(String MSG, String STATE, Object object) {
        this.MSG = MSG;
        this.STATE = STATE;
        this.object = object;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    /**
     * Returns Object, so the caller must cast it to the type the request produced.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
