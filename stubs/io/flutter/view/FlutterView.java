// Stand-in for Flutter.
package io.flutter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class FlutterView extends View {
    public FlutterView(Context context) {
        super(context);
    }

    public Bitmap getBitmap() {
        // Draws this blank view, whereas Flutter's returns the rendered frame.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
