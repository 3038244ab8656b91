package com.velderel.pbook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches the
 * manifest's launcher activity (or -Dlaunch.activity=<class> with -Dlaunch.extras=k=v,k2=v2) under
 * Robolectric, prints the texts on its screen and saves a PNG of it (-Dlaunch.png, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class Launch {
    @BeforeClass
    public static void server() {
        System.out.println("backend stand-in at " + AppRunner.startServer().baseUrl());
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", "");
        Intent intent = name.isEmpty() ? AppRunner.launcherIntent()
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (String pair : System.getProperty("launch.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = AppRunner.launch(intent);
        System.out.println("== " + activity.getClass().getName());
        for (String text : AppRunner.screenTexts(activity)) {
            System.out.println(text);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("launch.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }
}
