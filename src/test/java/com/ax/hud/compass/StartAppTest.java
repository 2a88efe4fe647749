/*
 * Checks app start-up under Robolectric: the application class, ad preloading and the crash-report
 * kit's traced background run come first. The launcher activity is then found through the package
 * manager and built by name, and its visible texts must include "Play". Finally the screen is
 * rendered at 720x1280 into target/main-screen.png. Native graphics mode is what lets drawing fill
 * real pixels.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdsManager;

import com.ax.hud.compass.activities.MainActivity;
import com.ax.hud.compass.app.SpeedoMeter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** J1: the host starts SpeedoMeter, then the launcher activity; also the README's start command. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTest {

    @Test
    public void startsTheApplicationThenTheLauncher() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SpeedoMeter);
        assertNotNull(SpeedoMeter.appContext);
        idle();
        // Both interstitials must report loaded once queued work has run; the ad stub marks one
        // loaded only inside a posted task.
        assertTrue(AdsManager.instance.mainInterstitial.isLoaded());
        assertTrue(AdsManager.instance.tripInterstitial.isLoaded());
        waitForKitTrace();

        // Restricting the query to this package keeps launchers of other installed apps out of the
        // result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(SpeedoMeter.appContext.getPackageName());
        List<ResolveInfo> found = SpeedoMeter.appContext.getPackageManager().queryIntentActivities(launcher, 0);
        // found.get(0) throws if no activity matches, so an absent launcher entry fails here
        // rather than at the assertion.
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
        // Building by the resolved name rather than by MainActivity.class exercises the manifest
        // entry itself.
        Activity main = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class)).setup().get();
        idle();

        View screen = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Main screen shows: " + texts);
        assertTrue(texts.contains("Play"));

        // The xhdpi qualifier is 2x density, so the configured 360x640 dp screen is 720x1280 px,
        // and the measure, layout and bitmap all use that size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The crash-report kit's background work is traced when it ends. */
    private static void waitForKitTrace() throws InterruptedException {
        // Polls at most 100 times with 20 ms sleeps, about 2 s in all; real sleeping, not idle(),
        // gives work on other threads time to finish.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("KitInitialization")) {
                // The prefix starts with "crash-report", the identifier the Crashlytics stub
                // returns.
                if (item.msg.startsWith("crash-report.doInBackground took")) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the crash-report kit did not run");
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; texts are gathered depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
