/*
 * Runs the app once against the backend, logs in and records the first screen it reaches. It first
 * idles the main looper so pending work finishes. It then draws the decor view into a bitmap saved
 * as a PNG and prints the content view's tree with ids, bounds and texts. When that screen is
 * MainActivity, the same capture repeats for pages 1 to 4. The class-level qualifiers fix the
 * screen at 360×640 dp at xhdpi, and native graphics mode makes the drawing produce real pixels.
 */
package com.briterix.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.BackendServer;

/**
 * "Start the app": starts the backend replacement, launches the launcher, logs in with the code
 * the backend made, prints the view tree of the screen it reaches and saves a PNG of it under
 * target/launch/. Not run by a plain `mvn test` (the name doesn't end in Test):
 *   mvn -q test -Dtest=LaunchMain
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchMain {

    /**
     * Lets the capture run as a plain Java program: each failure's trace is printed, and the exit
     * status is 0 only when every test passed, otherwise 1.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchMain.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // The finally block stops this server even when logging in or a capture throws.
        BackendServer server = com.briterix.main.http.MainBackend.start();
        try {
            Activity activity = AppDriver.logIn(server);
            show(activity);
            // Page 0 has already been captured by show, so the loop starts at page 1.
            if (activity instanceof com.briterix.main.activity.MainActivity) {
                // one more picture per tab: target/launch/MainActivity-tab<N>.png
                for (int tab = 1; tab < 5; tab++) {
                    ((com.briterix.main.activity.MainActivity) activity).setCurrentPage(tab);
                    // Twenty rounds of idling the main looper, each followed by a 25 ms sleep,
                    // give about half a second of real time. Work on other threads can post its
                    // results in that time and have them run before the picture is taken.
                    for (int i = 0; i < 20; i++) {
                        shadowOf(getMainLooper()).idle();
                        Thread.sleep(25);
                    }
                    File png = screenshot(activity, new File("target/launch/MainActivity-tab" + tab + ".png"));
                    System.out.println("== tab " + tab + " screenshot: " + png.getAbsolutePath());
                }
            }
        } finally {
            server.stop();
        }
    }

    static void show(Activity activity) throws Exception {
        // The same settling as in launch, done before the first picture and the dump.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The file is named after the activity's simple class name, for example
        // target/launch/MainActivity.png.
        File png = screenshot(activity, new File("target/launch/" + activity.getClass().getSimpleName() + ".png"));
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(activity.getClass().getName()).append(" (title \"").append(activity.getTitle()).append("\")\n");
        // Dumps from the content view, so the window decoration around it is left out of the tree.
        dump(activity, activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, sb);
        sb.append("== screenshot: ").append(png.getAbsolutePath()).append('\n');
        System.out.print(sb);
    }

    static File screenshot(Activity activity, File out) throws Exception {
        shadowOf(getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // At the configured 360×640 dp and xhdpi (2 px per dp) the decor is 720×1280 px. The decor
        // must already be laid out, because Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates target/launch/ if it is missing; the same file is overwritten on every run.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Quality 100 has no effect for PNG, which is lossless; the assertion fails the test
            // if encoding does not succeed.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        return out;
    }

    private static void dump(Activity a, View v, int depth, StringBuilder sb) {
        // A GONE view and its whole subtree are left out; INVISIBLE views are still listed and
        // marked below.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        // Each level indents by two spaces. A line reads, for example, TextView @id/title [0,48
        // 720x96] "Hi", with left and top relative to the parent.
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" @id/").append(a.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // ids made at run time
            }
        }
        sb.append(String.format(" [%d,%d %dx%d]", v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()));
        if (v instanceof TextView) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(" (invisible)");
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Recurses into each child one level deeper, in child order, which follows drawing
            // order.
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(a, g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
