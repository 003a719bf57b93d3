// Stand-in for Flutter.
package io.flutter.plugin.common;

import android.content.Context;

import java.util.Map;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        Context context();

        /**
         * Flutter's returns a BinaryMessenger, not a map.
         */
        Map<String, MethodChannel> messenger();
    }
}
