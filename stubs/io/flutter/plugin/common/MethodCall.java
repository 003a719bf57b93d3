// Stand-in for Flutter.
package io.flutter.plugin.common;

import java.util.Map;

public class MethodCall {
    public final String method;
    private final Map<String, ?> arguments;

    public MethodCall(String method, Map<String, ?> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public <T> T argument(String key) {
        // Null arguments throw here; Flutter's returns null.
        return (T) arguments.get(key);
    }
}
