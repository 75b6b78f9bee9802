/*
 * Starts the activity the manifest names as launcher, resolving it through the package manager as
 * the system would, then prints the application class, the launcher name and the texts of the
 * first screen. It renders the root view into an ARGB bitmap and writes that as a PNG. Native
 * graphics mode is what makes the drawing produce real pixels.
 */
package com.tz.carpenjoylife;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README: mvn -q test -Dtest=StartApp): with the server stand-in running, starts the app's
 * launcher activity from the manifest, prints what the first screen shows and saves it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Context app = BaseApplication.getContext();
        // Limiting the launcher query to the app's own package keeps resolveActivity from matching
        // any other launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        launcher.setClassName(info.packageName, info.name);
        Activity activity = launch(Class.forName(info.name).asSubclass(Activity.class), launcher);
        System.out.println("Application " + app.getClass().getName() + ", launcher " + info.name);

        View root = root(activity);
        System.out.println("Screen: " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // mkdirs creates the target directory when it is missing; PNG is lossless, so the quality
        // of 100 has no effect.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
