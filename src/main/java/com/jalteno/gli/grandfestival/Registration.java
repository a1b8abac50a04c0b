/*
 * Routes taps on four buttons through one onClick, matched by view id, to a private handler for
 * each. The two form handlers first ask the AppStatus singleton whether the device is online. If
 * it is, they start a download through a new DownloadBroucher and show a toast; otherwise they
 * show an alert dialog. The two page handlers build an ACTION_VIEW intent for a fixed web address
 * and start it.
 */
package com.jalteno.gli.grandfestival;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

/**
 * Fragment with four buttons. Two of them download the registration or souvenir form PDF when
 * online, and two open web pages through ACTION_VIEW.
 */
public class Registration extends Fragment implements View.OnClickListener {

	/**
	 * Assigned in onCreateView, where this fragment registers itself as the click listener for all
	 * four buttons.
	 */
	Button regForm,souForm,regOnline,regReport;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
			
		View view =inflater.inflate(R.layout.activity_registration_page, container, false);

		regForm=(Button)view.findViewById(R.id.regForm);
		regOnline=(Button)view.findViewById(R.id.regOnline);
		regReport=(Button)view.findViewById(R.id.regReport);
		souForm=(Button)view.findViewById(R.id.souForm);
		
		souForm.setOnClickListener(this);
		regOnline.setOnClickListener(this);
		regForm.setOnClickListener(this);
		regReport.setOnClickListener(this);
		return view;
			}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.regForm:
			regForm();
			break;

		case R.id.souForm:
			souForm();
			break;

		case R.id.regOnline:
			regOnline();
			break;
		case R.id.regReport:

			regReport();
			break;
			
		default:
			break;
		}
	}

	private void regOnline(){



        // If no installed app can handle a view intent for this address, startActivity throws
        // ActivityNotFoundException.
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.events.example/registration.php"));

        startActivity(browse);



	}
	/**
	 * souForm and regForm behave alike: each downloads its own form through DownloadBroucher and
	 * shows the same toast.
	 */
	private void souForm(){

		// Connectivity is checked on each click, so a button that showed the offline dialog will
		// start the download on a later tap once the device is back online.
		if(AppStatus.getInstance(getActivity()).isOnline())
		{
			DownloadBroucher bb=new  DownloadBroucher();
			bb.downloadSouvenirForm(getActivity());
			// The toast appears after downloadSouvenirForm returns, so it only says the download
			// has started, not that it finished.
			Toast.makeText(getView().getContext(), "PDF is Downloading", Toast.LENGTH_SHORT).show();

		}
		else
			showDialog();
	}

	private void regReport(){

		Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://events.example/reports.php"));


		startActivity(browse);

	}

	private void regForm(){


		if(AppStatus.getInstance(getActivity()).isOnline())
		{
			DownloadBroucher bb=new  DownloadBroucher();
			bb.downloadRegisterForm(getActivity());
			// getView() returns the fragment's view only while it exists; this handler is reached
			// through a click on a button inside that view.
			Toast.makeText(getView().getContext(), "PDF is Downloading", Toast.LENGTH_SHORT).show();

		}
		else
			showDialog();

	}


	private void showDialog() {

        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(getContext());

        dialogBuilder.setTitle("Internet Is Not Available");
        dialogBuilder.setMessage("Please Check Internet/Wifi Connection.");
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // OK only dismisses the dialog; the user must tap the form button again to retry.
                dialog.dismiss();

            }
        });

        android.support.v7.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();


    }

}
