// Stand-in for Flutter.
package io.flutter.plugin.common;

import java.util.Map;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public MethodCallHandler handler;

    public MethodChannel(Map<String, MethodChannel> messenger, String name) {
        // Registers at construction, not in setMethodCallHandler as Flutter does.
        messenger.put(name, this);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }
}
