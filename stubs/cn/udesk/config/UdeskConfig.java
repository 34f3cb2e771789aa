// Stand-in for the Udesk customer-service SDK (cn.udesk), not served by Maven Central: the chat's settings.
package cn.udesk.config;

import java.util.Map;

public class UdeskConfig {

    public Map<String, String> defaultUserInfo;
    public boolean useVoice;
    public boolean useCamera;

    public static class Builder {
        public final UdeskConfig config = new UdeskConfig();

        public Builder setDefaultUserInfo(Map<String, String> userInfo) {
            config.defaultUserInfo = userInfo;
            return this;
        }

        public Builder setUseVoice(boolean useVoice) {
            config.useVoice = useVoice;
            return this;
        }

        public Builder setUsecamera(boolean useCamera) {
            config.useCamera = useCamera;
            return this;
        }

        public UdeskConfig build() {
            return config;
        }
    }
}
