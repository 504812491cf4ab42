/*
 * Applies edge-to-edge bar styling to a host's window. It builds light and dark colors for the
 * status and navigation bars, reads a dark-mode flag from the decor view's resources through a
 * reflected method, and passes everything to a styler picked by API level.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeStyle {
    /**
     * Navigation bar scrim in light mode is white at 230 of 255 alpha; darkScrim is dark gray at
     * 128, about half opacity.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static void applyEdgeToEdgeStyle(WindowHost windowHost) {
        // The status bar uses color 0 in both modes, which is fully transparent in Android's ARGB
        // ints.
        ReflectedColor statusBarColor = new ReflectedColor(0, 0, ReflectionRegistry.NIGHT_MODE_METHOD);
        ReflectedColor navigationBarColor = new ReflectedColor(lightScrim, darkScrim, ReflectionRegistry.NIGHT_MODE_METHOD);
        View decorView = windowHost.getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarDark = ((Boolean) ReflectionRegistry.NIGHT_MODE_METHOD.invoke(resources)).booleanValue();
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = ((Boolean) ReflectionRegistry.NIGHT_MODE_METHOD.invoke(navigationResources)).booleanValue();
        int i = Build.VERSION.SDK_INT;
        // The first test that matches wins: API 29 and up, then 26 to 28, and the legacy styler
        // for anything older.
        BarStyler barStyler = i >= 29 ? new ApiLevel29Styler() : i >= 26 ? new ApiLevel26Styler() : new LegacyBarStyler();
        Window window = windowHost.getWindow();
        barStyler.apply(statusBarColor, navigationBarColor, window, decorView, statusBarDark, navigationBarDark);
    }
}
