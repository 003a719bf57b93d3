// Stand-in for Flutter.
package io.flutter.app;

import android.app.Activity;
import android.app.Application;

/**
 * Unlike Flutter's, it starts no Flutter initialization on create.
 */
public class FlutterApplication extends Application {
    Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
