/*
 * Shows one of three day panels at a time. Tapping a day's image or its details text reveals that
 * day's LinearLayout, hides the other two and writes the day into a shared label. All panels and
 * the label start hidden. The click methods change the view fields that onCreateView sets, so they
 * only work once the view exists.
 */
package com.jalteno.gli.grandfestival;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Programme extends Fragment implements View.OnClickListener {


	ImageView img1,img2,img3;
	LinearLayout l1,l2,l3;

	TextView tv1,tv2,textdate,tv3;

	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
			View view =inflater.inflate(R.layout.activity_programme2, container, false);

		img1=(ImageView)view.findViewById(R.id.date1);
		img2=(ImageView)view.findViewById(R.id.date2);
		img3=(ImageView)view.findViewById(R.id.date3);
		
		l1=(LinearLayout)view.findViewById(R.id.linear1);
		l2=(LinearLayout)view.findViewById(R.id.linear2);
		l3=(LinearLayout)view.findViewById(R.id.linear3);

	
		tv1=(TextView)view.findViewById(R.id.details1);
		tv2=(TextView)view.findViewById(R.id.details2);
		textdate=(TextView)view.findViewById(R.id.textdate);

		tv3=(TextView)view.findViewById(R.id.details3);
		
		
		// Each day has two tap targets, its image and its details text, and onClick routes both of
		// them to the same method.
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		tv1.setOnClickListener(this);
		tv2.setOnClickListener(this);
		tv3.setOnClickListener(this);

		// INVISIBLE rather than GONE keeps the space each panel occupies, so the layout does not
		// shift when one of them is shown.
		textdate.setVisibility(View.INVISIBLE);
		l1.setVisibility(View.INVISIBLE);
		l2.setVisibility(View.INVISIBLE);
		l3.setVisibility(View.INVISIBLE);
		return view;
			}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.date1:
			click1();
			break;

		case R.id.date2:
			click2();
			break;

		case R.id.date3:
			click3();
			break;

		case R.id.details1:
			click1();
			break;

		case R.id.details2:
			click2();
			break;

		case R.id.details3:
			click3();
			break;

		default:
			break;
		}

	}

	private void click1(){


		
		// Setting all three panels on every click keeps exactly one visible. After tapping the
		// second date and then the first, l2 is hidden and l1 is shown.
		l1.setVisibility(View.VISIBLE);
		l2.setVisibility(View.INVISIBLE);
		l3.setVisibility(View.INVISIBLE);
		textdate.setText("24 Nov");
		textdate.setVisibility(View.VISIBLE);
	}


	private void click2(){

				l1.setVisibility(View.INVISIBLE);
		l2.setVisibility(View.VISIBLE);
		l3.setVisibility(View.INVISIBLE);
		textdate.setText("25 Nov");
		textdate.setVisibility(View.VISIBLE);
			
	}

	private void click3(){
		
		
		l1.setVisibility(View.INVISIBLE);
		l2.setVisibility(View.INVISIBLE);
		l3.setVisibility(View.VISIBLE);
		textdate.setText("26 Nov");
		textdate.setVisibility(View.VISIBLE);
		
		
	}
}
