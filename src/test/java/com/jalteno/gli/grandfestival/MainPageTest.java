/*
 * Checks MainPage's menu-driven screens. The tests cover which fragment the container holds after
 * start and after each menu item, the HTML each letter WebView loads, and what the brochure item
 * queues. Each menu check builds a fresh MainPage through MainPageScreens.show, so no state
 * carries over from one screen to the next.
 */
package com.jalteno.gli.grandfestival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    private static Fragment shown(MainPage page) {
        // Exactly one fragment must exist, which shows that showFragment replaces rather than
        // adds; the fragment in the container is then returned.
        assertEquals(1, page.getSupportFragmentManager().getFragments().size());
        return page.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void mainPageShowsTheLetterFirstAndEachMenuItemItsScreen() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        assertNotNull(page.getSupportActionBar());
        // Setup with no saved state runs onCreate's first-screen branch, so the letter screen is
        // shown without any menu tap.
        assertTrue(shown(page) instanceof ProfileActivity1);

        assertTrue(shown(MainPageScreens.show(R.id.menu_welcome)) instanceof Profile2);
        assertTrue(shown(MainPageScreens.show(R.id.menu_programme)) instanceof Programme);
        assertTrue(shown(MainPageScreens.show(R.id.menu_registration)) instanceof Registration);
        assertTrue(shown(MainPageScreens.show(R.id.menu_hotels)) instanceof HotelInfo);
        assertTrue(shown(MainPageScreens.show(R.id.menu_letter)) instanceof ProfileActivity1);
    }

    @Test
    public void grandMastersLetterIsJustifiedHtmlWithEachParagraphTagged() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        WebView letter = page.findViewById(R.id.textContent);
        String html = shadowOf(letter).getLastLoadData().data;
        // The letter loads as HTML with one justified paragraph per block. The second check finds
        // a later paragraph opening right after the previous text, with no closing tag between
        // them.
        assertTrue(html.startsWith("<html><body><p align=\"justify\">My brethren,</p>"));
        assertTrue(html.contains("overseas.<p align=\"justify\">Milestones are"));
    }

    @Test
    public void welcomeLetterIsJustifiedHtml() {
        MainPage page = MainPageScreens.show(R.id.menu_welcome);
        WebView letter = page.findViewById(R.id.textContent2);
        String html = shadowOf(letter).getLastLoadData().data;
        assertTrue(html.startsWith("<html><body><p align=\"justify\">Dear Brethren,</p>"));
        assertTrue(html.contains("<p align=\"justify\">It is with a sense of pride"));
    }

    @Test
    public void brochureMenuItemQueuesTheBrochurePdf() {
        MainPage page = MainPageScreens.show(R.id.menu_brochure);
        assertEquals("http://www.events-host.example/brochure.pdf", MainPageScreens.downloads(page));
        // Exactly one queued download keeps its notification after completion, matching the single
        // brochure request.
        assertEquals(1, MainPageScreens.notifiedOnCompletion(page));
        assertEquals("PDF is Downloading", ShadowToast.getTextOfLatestToast());
    }
}
