/*
 * Shows a fixed welcome letter. onCreateView inflates the layout, assembles an HTML page in a
 * string and loads it into the layout's WebView.
 */
package com.jalteno.gli.grandfestival;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Profile2 extends Fragment {
    FragmentTransaction fragmentTransaction;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile2,container,false);
        WebView wview = (WebView)view.findViewById(R.id.textContent2);
        String text;
        // Each paragraph uses justify alignment, so the letter's text is spread across the full
        // WebView width.
        text = "<html><body><p align=\"justify\">Dear Brethren,</p>";
        text+= "<p align=\"justify\">It is with a sense of pride and honour that I welcome you to city of Mumbai for the Annual Communication of the Grand Lodge of India to be held between 24th and 26th November, 2017. "+
                "I am sure that the expectation of the brethren of this region that there would be substantial representation from various parts of India will be fulfilled. \n\n"+
                "The Steering Committee has chalked out a variety of programmes to give you and your spouse a substantial glimpse of our city which, in many ways, has played a significant role in the evolution of our nation and of Freemasonry in India. "+
                "Freemasons\u2019 Hall and the buildings in its neighbourhood are testimony to it. The venue of the meeting, Rangasharda Auditorium, is symbolic of the cultural heritage of Mumbaikars. "+
                "The surf of the Arabian Sea at its doorstep echoes the allure of Mumbai to seafarers of yore and whose blending within our society has promoted its famed robustness. \n\n"+
                "The city boasts of a mingling of the old and new, the native and the settler, the natural and artificial, the exuberance of youth and the sedateness of adulthood. "+
                "You will have the opportunity to partake of all of these along with the culinary delights that our city has made its own. You will be very much at home here. "+
                "Please do not hesitate to get in touch with me or any of the other organisers for information or assistance that you require. "+
                "I dedicate this Festival to every Freemason and to Freemasonry!\n\n" +
                "<p align=\"justify\">Fraternally yours</p>" +
        "<p align=\"justify\">R.W.Bro. Daniel (Dan) Example Person</p>";

        // Closing tags are appended last so the body and html elements wrap everything built
        // above.
        text+= "</p></body></html>";
        // loadData renders the string with the given MIME type and encoding. Declaring UTF-8 is
        // what lets non-ASCII characters such as the curly apostrophe display correctly.
        wview.loadData(text,"text/html; charset=utf-8","utf-8");
        return view;
    }


}
