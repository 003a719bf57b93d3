/*
 * Main Flutter activity: after the base setup it starts Bugsnag error reporting, then registers
 * the generated plugins and the screenshot channel handler.
 */
package me.jalteto.wmap;

import android.os.Bundle;

import com.bugsnag.android.Bugsnag;

import io.flutter.app.FlutterActivity;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.plugins.TakeMapScreenshotPlugin;

public class MainActivity extends FlutterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bugsnag.init(this);
        GeneratedPluginRegistrant.registerWith(this);
        TakeMapScreenshotPlugin.registerWith(this);
    }
}
