/*
 * Host and launch split the work: Host changes the Robolectric environment before the sandboxed
 * test body starts, launch keeps three servers open around the body, and run does the app-facing
 * steps in a fixed order of resolve, launch, idle, print and draw. The idle comes before anything
 * is read, so the printed texts and the pixels include work posted during startup. printTexts only
 * walks the decor view tree and changes nothing in it.
 */
package com.elvalia.artisan.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, under Robolectric: the Application from the manifest, then the
 * manifest's content providers, created after Application.attach and before its onCreate (so
 * androidx.startup's InitializationProvider runs the registered initializers), then the
 * activity behind the manifest's launcher intent (with -Dlaunch.image=PATH, an ACTION_SEND image/*
 * intent for that file instead). Prints the screen's visible texts and saves a screenshot PNG
 * (-Dlaunch.out, default target/screen.png). The server stand-ins run meanwhile. Run by build/start; not a test.
 */
@RunWith(AppLauncher.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppLauncher {

    /** Robolectric's runner with its test environment asked to install the manifest's providers, as Android's process start does. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> type) throws InitializationError {
            super(type);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // The setter is looked up by name on the environment's runtime class, so the call
            // fails with NoSuchMethodException if that class has no public
            // setInstallContentProviders(boolean).
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            // The flag is set before super.beforeTest so it is already in place when the
            // superclass prepares the application for this method.
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @Test
    public void launch() throws Exception {
        // The servers open in order and close in reverse order when run returns or throws, so all
        // three are up for the whole launch; if one start throws, the ones already opened are
        // closed.
        try (stubs.server.AiImageServer ai = stubs.server.AiImageServer.start();
             stubs.server.TotoConfigServer toto = stubs.server.TotoConfigServer.start();
             stubs.server.PaywallLayoutServer paywall = stubs.server.PaywallLayoutServer.start()) {
            run();
        }
    }

    private void run() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // Limiting the query to the app's own package keeps launcher activities of other installed
        // packages out of the result.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // When the manifest declares several launcher activities, only the first match is used.
        if (found.isEmpty()) throw new IllegalStateException("the manifest has no launcher activity");
        String activityName = found.get(0).activityInfo.name;

        Intent intent = main;
        String image = System.getProperty("launch.image", "");
        if (!image.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image).getAbsoluteFile()));
        }
        // Setting the class name on either intent pins it to the resolved activity, so the
        // ACTION_SEND intent reaches that same activity instead of being resolved anew.
        intent.setClassName(context, activityName);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activityName);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the decor view is attached and laid out before its size is read for the bitmap.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // This advances the paused main looper by two seconds of its clock, so posted and delayed
        // callbacks due in that window run before the screen is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        View root = activity.getWindow().getDecorView();
        // A finishing activity is still printed and captured, with a finishing tag after its name.
        System.out.println("== " + activityName + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(root);

        File out = new File(System.getProperty("launch.out", "target/screen.png")).getAbsoluteFile();
        // Math.max(1, ...) keeps createBitmap from getting a zero size: a decor view that was
        // never laid out, at 0x0, yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is ignored; if the folder cannot be created, the FileOutputStream
        // below throws instead.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any of its ancestors is not VISIBLE, so a hidden
        // subtree is skipped as a whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only text is skipped, and texts print depth-first in child-index order.
            if (text != null && text.toString().trim().length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
