/*
 * Checks the splash screen. Its logo runs a scale animation, and its background task advances the
 * progress bar through main-looper updates. Once the bar is full, the splash starts MainPage and
 * finishes.
 */
package com.jalteno.gli.grandfestival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashFillsProgressThenOpensMainPageAndFinishes() {
        List<Runnable> background = new ArrayList<>();
        // Collecting AsyncTask work instead of running it lets the test step through the
        // background task by hand.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView logo = splash.findViewById(R.id.logoflash);
        assertTrue(shadowOf(logo).getAnimations().get(0) instanceof ScaleAnimation);
        ProgressBar bar = splash.findViewById(R.id.progressBar1);

        // Running the captured task once, then one main-looper task, shows the first progress
        // update: progress 1 and secondary progress 11.
        background.get(0).run();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, bar.getProgress());
        assertEquals(11, bar.getSecondaryProgress());

        // Idling runs the remaining updates until progress reaches 100; by then the splash has
        // started MainPage and is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, bar.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
