/*
 * Sets and reads the light system-bar appearance for a window. It writes both the legacy
 * decor-view visibility flags and the WindowInsetsController appearance, so the two mechanisms
 * stay in step.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends InsetsControllerImpl {

   public final Window window;
   public final WindowInsetsController controller;

   public WindowInsetsHelper(Window window, InsetsControllerCompat view) {
      super(0);
      this.window = window;
      // The controller is taken from the window; the view argument is not stored.
      this.controller = window.getInsetsController();
   }

   @Override
   public final void setAppearanceLightNavigationBars(boolean light) {
      if (light) {
         Window window = this.window;
         if (window != null) {
            View decorView = window.getDecorView();
            // 0x10 is the legacy light-navigation-bar visibility flag, and the OR sets it without
            // touching the other flags.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
         }

         InsetsApiCalls.setLightNavigationBars(this.controller);
      } else {
         Window window = this.window;
         if (window != null) {
            View decorView = window.getDecorView();
            // -17 is the complement of 0x10, so the AND clears only that flag.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
         }

         InsetsApiCalls.clearLightNavigationBars(this.controller);
      }
   }

   @Override
   public final void setAppearanceLightStatusBars(boolean light) {
      if (light) {
         if (this.window != null) {
            View decorView = this.window.getDecorView();
            // 0x2000 is the legacy light-status-bar flag, and -8193 below is its complement, used
            // to clear it.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
         }

         InsetsApiCalls.setLightStatusBars(this.controller);
      } else {
         Window window = this.window;
         if (window != null) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
         }

         InsetsApiCalls.clearLightStatusBars(this.controller);
      }
   }

   @Override
   public boolean isAppearanceLightStatusBars() {
      InsetsApiCalls.prepare(this.controller);
      boolean light = true;
      // 8 is the controller's light-status-bar appearance bit. Only the controller is consulted
      // here, never the decor-view flags.
      if ((this.controller.getSystemBarsAppearance() & 8) == 0) {
         light = false;
      }

      return light;
   }
}
