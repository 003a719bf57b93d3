// Stand-in for Flutter.
package io.flutter.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.util.HashMap;
import java.util.Map;

public class FlutterActivity extends Activity implements PluginRegistry, PluginRegistry.Registrar {
    private final Map<String, MethodChannel> messenger = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FlutterView(this));
        ((FlutterApplication) getApplication()).currentActivity = this;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        // Ignores pluginKey and returns itself; Flutter's activity rejects a key already in use.
        return this;
    }

    @Override
    public Context context() {
        return getApplication();
    }

    @Override
    public Map<String, MethodChannel> messenger() {
        return messenger;
    }
}
