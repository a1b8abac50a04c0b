/*
 * Checks the programme screen. At first the date label and all three day panels are invisible;
 * tapping a day's image or its details text shows that day's date and only that day's panel.
 * assertDay compares the date label and the panels linear1 to linear3, in that order, against the
 * expected visibilities.
 */
package com.jalteno.gli.grandfestival;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgrammeTest {

    /**
     * panelVisibility must hold three values, one each for linear1, linear2 and linear3; with
     * fewer, the indexing throws ArrayIndexOutOfBoundsException.
     */
    private static void assertDay(MainPage page, String date, int... panelVisibility) {
        TextView textdate = page.findViewById(R.id.textdate);
        assertEquals(date, textdate.getText().toString());
        assertEquals(View.VISIBLE, textdate.getVisibility());
        assertEquals(panelVisibility[0], page.findViewById(R.id.linear1).getVisibility());
        assertEquals(panelVisibility[1], page.findViewById(R.id.linear2).getVisibility());
        assertEquals(panelVisibility[2], page.findViewById(R.id.linear3).getVisibility());
    }

    @Test
    public void tappingADayShowsOnlyItsPanelAndDate() {
        MainPage page = MainPageScreens.show(R.id.menu_programme);
        // Before any tap nothing about a day shows, not even the date label.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.textdate).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.linear1).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.linear2).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.linear3).getVisibility());

        // The days are tapped in the order 2, 3, 1, so each tap must hide the panel shown before
        // it rather than rely on the starting state.
        page.findViewById(R.id.date2).performClick();
        assertDay(page, "25 Nov", View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        page.findViewById(R.id.date3).performClick();
        assertDay(page, "26 Nov", View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        page.findViewById(R.id.date1).performClick();
        assertDay(page, "24 Nov", View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    @Test
    public void aDaysDetailsTextSelectsThatDayLikeItsImage() {
        MainPage page = MainPageScreens.show(R.id.menu_programme);
        // The details texts are tapped in reverse order, 3 to 1, and must give the same result as
        // tapping the matching day image.
        page.findViewById(R.id.details3).performClick();
        assertDay(page, "26 Nov", View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        page.findViewById(R.id.details2).performClick();
        assertDay(page, "25 Nov", View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        page.findViewById(R.id.details1).performClick();
        assertDay(page, "24 Nov", View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
    }
}
