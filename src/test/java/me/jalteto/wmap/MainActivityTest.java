/*
 * Robolectric tests that drive MainActivity's screenshot channel by calling its registered handler
 * directly, with the test itself as the Result, and then read back which callback fired. The
 * channel is looked up by name in the activity's messenger map, so MainActivity must register it
 * while the activity is being set up.
 */
package me.jalteto.wmap;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import com.bugsnag.android.Bugsnag;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements MethodChannel.Result {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * Holds the last outcome and is never reset, so call returns a stale value if the handler has
     * not answered synchronously.
     */
    private String answer;

    @Override
    public void success(Object result) {
        answer = "success";
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        answer = errorCode;
    }

    @Override
    public void notImplemented() {
        answer = "notImplemented";
    }

    private String call(String method, Map<String, ?> arguments) {
        activity.messenger().get("plugins.flutter.io/take_map_screenshot").handler.onMethodCall(new MethodCall(method, arguments), this);
        return answer;
    }

    @Test
    public void startSetsUpBugsnagAndTheScreenshotChannel() {
        Bugsnag.getClient(); // throws before init
        assertEquals("notImplemented", call("getPlatformVersion", null));
    }

    @Test
    public void takeScreenshotSavesTheFlutterViewAsPng() {
        // An empty map makes the imagePath lookup give null.
        assertEquals("imagePath argument is null", call("takeScreenshot", Map.of()));
        File image = new File(activity.getCacheDir(), "map.png");
        // The test expects a path inside map.png to fail to save.
        assertEquals("image not saved", call("takeScreenshot", Map.of("imagePath", image + "/x")));
        assertEquals("success", call("takeScreenshot", Map.of("imagePath", image.getPath())));
        // The FlutterView set in onCreate is the content view's first child, and the saved PNG
        // must match its size.
        var flutterView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        var bitmap = BitmapFactory.decodeFile(image.getPath());
        assertEquals(flutterView.getWidth(), bitmap.getWidth());
        assertEquals(flutterView.getHeight(), bitmap.getHeight());
    }
}
