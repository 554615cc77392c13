/*
 * Looks up the app's launcher activity through the package manager, starts it in Robolectric, lets
 * queued main-looper work finish, then prints the text of every visible leaf TextView, depth
 * first.
 */
package com.veldara.greeting.app.dailymobileprice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app on its host here, Robolectric, and prints what the screen shows: mvn -B test -Dtest=LaunchApp
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Restricted to the app's own package; if no launcher activity is declared, this is null
        // and the next line throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // asSubclass fails with ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> activity = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The launch intent is handed to the activity, so it starts as it would from the home
        // screen.
        View screen = Robolectric.buildActivity(activity, main).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
    }

    private static void print(View view) {
        // Groups are only walked, never printed; a leaf is printed when it is a TextView with text
        // whose global visible rectangle is non-empty, which skips hidden and off-screen views.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        } else if (view instanceof TextView && ((TextView) view).length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
    }
}
