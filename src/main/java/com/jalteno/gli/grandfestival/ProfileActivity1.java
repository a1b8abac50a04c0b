/*
 * Builds a fixed welcome letter as an HTML string and shows it in a WebView inside the fragment's
 * inflated layout. onCreateView does all the work each time the view is created: it inflates the
 * layout, finds the WebView, concatenates the paragraphs and loads them, keeping no state between
 * calls.
 */
package com.jalteno.gli.grandfestival;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class ProfileActivity1 extends Fragment{


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
			 // attachToRoot is false because the fragment framework adds the returned view to the
			 // container itself; attaching it here as well would give the view two parents.
			 View view =
	                 inflater.inflate(R.layout.p1, container, false);

			 // The cast assumes the view with this id in layout p1 is a WebView; any other widget
			 // type there makes this line throw ClassCastException.
			 WebView wview=(WebView)view.findViewById(R.id.textContent);
			 // Each paragraph carries align justify, so the WebView renders the letter with both
			 // margins flush; the following lines keep appending paragraphs to this same string.
			 String text="<html><body><p align=\"justify\">My brethren,</p>";
	      text+="<p align=\"justify\">Every year in November, the Freemasons of India assemble at a pre-arranged location to meet with one another and renew the bond of brotherhood that has ever been the cement of our Fraternity. This year, the brethren of Mumbai are at forefront in organising a Festival that promises to be etched in our hearts and minds. The commercial hub of our nation, the city with an enviable history, a people that assimilates the best that the world has to offer, the most-happening place in contemporary India is your host for three days commencing on 24th November 2017. In accordance with our usual custom, the meeting of the Craft in the evening of Saturday the 25th of November 2017 will be followed by the meeting of the Supreme Grand Chapter and Grand Lodge of Mark Master Masons in the forenoon of Sunday, the 26th of November 2017. As the year is also the Tercentenary of that ‘grand original’ to which we owe our birth and infant nurture we intend to observe its commemoration in a befitting manner in the presence of a number of Masonic dignitaries from home and overseas.";

	     text+="<p align=\"justify\">Milestones are opportunities for us to introspect, reorient ourselves and navigate the unknown future. Our faith in the Great Architect of the Universe steers us clear of dangers that threaten to divert our course. May that blessing, without which we are naught, continue to be showered on the fraternity. In keeping with this unbreakable bond, the brethren of Mumbai await your presence with a fascinating programme. In addition to the regular communication, you may like to avail of the opportunity to enjoy this wonderful metropolis, to meet with brethren from across the length and breadth of our country and to renew friendships. With such interesting events to look forward to, I request you to register in large numbers, to attend the meetings, fraternize with the brethren and make our institution more vibrant. I look forward to meeting you in person during the Communication.";
	     text+="<p align=\"justify\">Fraternally yours</p> ";
	     text+="<p align=\"justify\">M W Bro Arjun Mehta,OSM</p>";
	     text+="</p></body></html>";
	     // Both the MIME type and the encoding argument name UTF-8 rather than base64, so the
	     // string is passed as text and its non-ASCII quotation marks depend on that charset.
	     wview.loadData(text,"text/html; charset=utf-8","utf-8");
	     return view;

	}



}
