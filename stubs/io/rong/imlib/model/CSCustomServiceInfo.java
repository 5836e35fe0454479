// Stand-in for io.rong.imlib.model.CSCustomServiceInfo (RongCloud customer service, not served):
// what the customer service is told about the user.
package io.rong.imlib.model;

public class CSCustomServiceInfo {

    private String nickName;

    /**
     * Only nickName can be set here; RongCloud's builder takes many more fields.
     */
    public static class Builder {
        private final CSCustomServiceInfo info = new CSCustomServiceInfo();

        public Builder nickName(String nickName) {
            info.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return info;
        }
    }
}
