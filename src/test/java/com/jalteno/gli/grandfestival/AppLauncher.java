/*
 * Drives the real start path: the splash's own started intent, not a hand-built one, is what
 * launches MainPage, so the launch depends on the splash finishing its background step during
 * setup.
 */
package com.jalteno.gli.grandfestival;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app's start: Robolectric plays Android's part. Launches the splash, starts MainPage from the
 * intent the splash sent and prints the text on that screen. Run it with
 * mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        // Running AsyncTask work inline lets the splash finish its background step inside setup,
        // so the intent to start MainPage already exists on the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainPage page = Robolectric.buildActivity(MainPage.class, next).setup().get();
        WebView letter = page.findViewById(R.id.textContent);
        System.out.println(page.getSupportActionBar().getTitle());
        // Each HTML tag becomes a line break, then runs of blank lines collapse to one. For
        // example, <p>A</p><p>B</p> prints as A, a blank line, then B.
        System.out.println(shadowOf(letter).getLastLoadData().data.replaceAll("<[^>]+>", "\n").replaceAll("\n\\s*\n+", "\n\n").trim());
    }
}
