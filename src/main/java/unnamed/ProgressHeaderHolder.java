/*
 * ProgressHeaderHolder: a type that ProgressHeaderView holds; the view is made on its activity.
 */
package unnamed;

import android.app.Activity;

public class ProgressHeaderHolder {
    public Activity activity;
}
