/*
 * Answers a Flutter method channel call by saving the current FlutterView as a PNG at a path the
 * Dart side supplies. registerWith attaches a handler that keeps the registrar, and onMethodCall
 * sends "takeScreenshot" on to the capture routine. The capture routine checks imagePath, searches
 * the current activity's content view tree for a FlutterView, and takes its bitmap. It then writes
 * that bitmap through a file stream and replies with null on success, or with an error whose code
 * string names the failed step.
 */
package io.flutter.plugins;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import io.flutter.app.FlutterApplication;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakeMapScreenshotPlugin implements MethodChannel.MethodCallHandler {
    private static final String CHANNEL_NAME = "plugins.flutter.io/take_map_screenshot";

    public static void registerWith(PluginRegistry registry) {
        // The registrar is looked up under this fixed key, and the channel name must match the one
        // the Dart side opens.
        PluginRegistry.Registrar registrar = registry.registrarFor("com.example.TakeMapScreenshotPlugin");
        MethodChannel channel = new MethodChannel(registrar.messenger(), CHANNEL_NAME);
        channel.setMethodCallHandler(new TakeMapScreenshotPlugin(registrar));
    }

    private final PluginRegistry.Registrar registrar;

    private TakeMapScreenshotPlugin(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("takeScreenshot")) {
            takeScreenshot(call, result);
        } else {
            result.notImplemented();
        }
    }

    private void takeScreenshot(MethodCall call, MethodChannel.Result result) {
        String imagePath = call.argument("imagePath");
        if (imagePath == null) {
            result.error("imagePath argument is null", null, null);
            return;
        }

        // The cast needs the registrar context to be a FlutterApplication, because that class
        // exposes the current activity.
        FlutterApplication application = (FlutterApplication) registrar.context();
        FlutterView flutterView = findFlutterView(application);
        if (flutterView == null) {
            result.error("flutterView not found", null, null);
            return;
        }

        Bitmap flutterViewBitmap = flutterView.getBitmap();
        // If the file cannot be opened, the stream is null and nothing is written.
        FileOutputStream outputStream = getOutputStream(imagePath);
        if (!saveScreenshotToFile(flutterViewBitmap, outputStream)) {
            result.error("image not saved", null, null);
            return;
        }
        result.success(null);
    }

    private FlutterView findFlutterView(FlutterApplication application) {
        final ViewGroup rootView = application.getCurrentActivity().findViewById(android.R.id.content);
        // Single-element holder so the visitor can store the match it finds
        final FlutterView[] fv = new FlutterView[1];
        // Each match overwrites the slot, so the last FlutterView visited wins, and the result
        // stays null when none is found.
        LayoutTraverser
                .build((View v) -> {
                    if (v instanceof FlutterView) {
                        fv[0] = (FlutterView) v;
                    }
                })
                .traverse(rootView);
        return fv[0];
    }

    private FileOutputStream getOutputStream(String imagePath) {
        try {
            return new FileOutputStream(imagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean saveScreenshotToFile(Bitmap bitmap, FileOutputStream outputStream) {
        if (outputStream == null) {
            return false;
        }
        // The try-with-resources closes the stream on success and on IOException alike; PNG is
        // lossless, so the quality value 100 has no effect.
        try (outputStream) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
