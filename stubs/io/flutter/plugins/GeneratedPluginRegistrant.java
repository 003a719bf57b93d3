// Stand-in for Flutter's generated registrant.
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public class GeneratedPluginRegistrant {
    /**
     * Registers nothing, unlike Flutter's generated registrant.
     */
    public static void registerWith(PluginRegistry registry) {
    }
}
