/*
 * Launches the app as the home screen would: it asks the package manager for this package's
 * launcher activity and starts that class with the launcher intent. It then waits for the home
 * list to fill, prints every visible text, draws the window into a PNG and reports any dialog
 * still showing.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command: opens the app through the manifest's launcher as a user does, waits
 * for the first screen to load, prints its texts and writes target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match, so get(0) throws unless the manifest declares a launcher activity
        // for this package.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setClassName aims the implicit launcher intent at the activity that was found.
        Activity activity = start(type, launcher.setClassName(RuntimeEnvironment.getApplication(), name));
        final RecyclerView list = activity.findViewById(R.id.recommend_xyyl_recycler);
        // waitFor idles the main looper between checks, so answers posted by DataLoader get to
        // run.
        waitFor("the home page", () -> list.getAdapter().getItemCount() > 0);
        Thread.sleep(1500);
        idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + name + "; on screen:");
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
        // With the qualifiers above, 360 by 640 dp at xhdpi, the screen measures 720 by 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + shadowOf(dialog).getTitle());
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        // The test asserts only that the written PNG is not empty.
        assertTrue(png.length() > 0);
    }
}
