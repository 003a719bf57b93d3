// Stand-in for the generated registrant: no Dart side here, so no plugins.
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public class GeneratedPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
    }
}
