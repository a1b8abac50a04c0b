/*
 * Lists hotels and acts on taps. onCreateView inflates the layout, builds the fixed list from
 * GetSearchResults, hands it to an ItemListBaseAdapter on the ListView, asks for the phone-call
 * permission, and then installs a click listener. The listener compares the tapped item's name
 * with fixed strings. Some names open a web page, some show a confirmation dialog that places or
 * dials a call, and the rest do nothing. The permission request and the tap flow share only the
 * runtime grant state, which callAction reads when Yes is pressed.
 */
package com.jalteno.gli.grandfestival;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A support-library Fragment, so getContext() and getActivity() used below return null while it is
 * not attached to a host.
 */
public class HotelInfo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout params; the fragment
        // manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.hotelsinfo, container, false);
        // The list is rebuilt on every onCreateView, for example when the fragment comes back from
        // the back stack, so edits to GetSearchResults show at the next inflation.
        final ArrayList<ItemDetails> image_details = GetSearchResults();

        final ListView lv1 = (ListView) view.findViewById(R.id.listV_main);
        // Row positions follow the ArrayList order, so position 0 is the first entry added in
        // GetSearchResults.
        lv1.setAdapter(new ItemListBaseAdapter(getActivity(), image_details));
        // Runs on every view creation. askPermission shows no prompt below API 23 or once the
        // grant exists, so repeated inflations only prompt while CALL_PHONE is missing.
        askPermission();
        // The anonymous listener reads the tapped row back from lv1 and does not index
        // image_details directly.
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                // The cast holds as long as the adapter's getItem returns the ItemDetails stored
                // at that index.
                final ItemDetails obj_itemDetails = (ItemDetails) lv1.getItemAtPosition(position);

                // Dispatch is by exact, case-sensitive name. Each string in this chain must match
                // the setName text in GetSearchResults character for character. A renamed entry
                // falls through every branch and its tap does nothing, just like the explicit
                // empty branches.
                if (obj_itemDetails.getName().equals("Hotel Golden Plaza")) {
                    // ACTION_VIEW with an http URI goes to the user's chosen or default browser.
                    // If no app can handle it, startActivity throws ActivityNotFoundException.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://hotelgoldenplaza.co.in/"));
                    startActivity(browse);
                }else
                if (obj_itemDetails.getName().equals("Aram Hotel")) {
                    // no action for this hotel
                }else
                if (obj_itemDetails.getName().equals("Hotel Red Palm")){
                    // The confirm-then-call dialog is repeated in full for each hotel that has
                    // one, so a change to its wording or behaviour must be made in every copy.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // Digits only with a leading 0, because the value goes straight into the tel:
                    // URI. The spaced form in GetSearchResults is display text and is never used
                    // for calling. It is final so the anonymous listener can read it.
                    final String number="09833842827";
                    // The number is shown in the prompt so the user sees exactly what will be
                    // dialled before agreeing.
                    builder.setMessage("Do you want to call on this number "+number+"?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // callAction is evaluated on each Yes press, so a grant given
                                    // after the list appeared takes effect at the next call.
                                    Intent intent = new Intent(callAction());
                                    // Uri.parse keeps the digits as the scheme-specific part,
                                    // which the call or dial activity takes as the number to use.
                                    intent.setData(Uri.parse("tel:"+number));
                                    // The fragment's startActivity forwards to the host activity.
                                    // With ACTION_CALL the call starts with no further screen,
                                    // which is why this dialog asks first.
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Because cancelable is off, No is the only way to close the
                                    // dialog without acting.
                                    dialog.cancel();
                                }
                            });
                    // The title is set on the built dialog rather than on the builder. Either
                    // works as long as it happens before show().
                    AlertDialog alert = builder.create();
                    alert.setTitle("Conform Call");
                    alert.show();
                }
                else
                if (obj_itemDetails.getName().equals("Hotel Metro Palace")) {
                    // Same dialog flow as the branch above, with this entry's unspaced number.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final String number="02267744555";
                    builder.setMessage("Do you want to call on this number "+number+"?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(callAction());
                                    intent.setData(Uri.parse("tel:"+number));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Conform Call");
                    alert.show();
                }else
                if (obj_itemDetails.getName().equals("Arma Court")) {
                    // no action for this hotel
                }else
                if (obj_itemDetails.getName().equals("BAWA Residency")) {
                    // no action for this hotel
                }else
                if(obj_itemDetails.getName().equals("Hotel Bandra Residency")){
                    // Same confirm-then-call flow. The display number for this entry in
                    // GetSearchResults must be kept in step with this digit string by hand.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final String number="02226456032";
                    builder.setMessage("Do you want to call on this number "+number+"?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(callAction());
                                    intent.setData(Uri.parse("tel:"+number));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Conform Call");
                    alert.show();
                }else
                if(obj_itemDetails.getName().equals("Hotel Midland")) {
                    // no action for this hotel
                }else
                if (obj_itemDetails.getName().equals("Grand Residency and Serviced Apts")){
                    // Same dialog flow again. Only the number literal differs from the other call
                    // branches.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final String number="02267106000";
                    builder.setMessage("Do you want to call on this number "+number+"?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(callAction());
                                    intent.setData(Uri.parse("tel:"+number));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Conform Call");
                    alert.show();
                }else
                if (obj_itemDetails.getName().equals("Hotel Bawa Suites")){
                    // Same dialog flow with this entry's number.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final String number="02267397000";
                    builder.setMessage("Do you want to call on this number "+number+"?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(callAction());
                                    intent.setData(Uri.parse("tel:"+number));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Conform Call");
                    alert.show();
                }else
                if (obj_itemDetails.getName().equals("Lucky Hotels")){
                    // Same dialog flow with this entry's number.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final String number="02226442973";
                    builder.setMessage("Do you want to call on this number "+number+"?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(callAction());
                                    intent.setData(Uri.parse("tel:"+number));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Conform Call");
                    alert.show();
                }else
                if (obj_itemDetails.getName().equals("Ibis Hotel")){
                    // no action for this hotel
                }else
                if (obj_itemDetails.getName().equals("Hotel Transit")){
                    // no action for this hotel
                }else
                if (obj_itemDetails.getName().equals("Taj Lands End")){
                    // Last of the call branches. All the branches below open a web page instead.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final String number="02266681234";
                    builder.setMessage("Do you want to call on this number "+number+"?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(callAction());
                                    intent.setData(Uri.parse("tel:"+number));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Conform Call");
                    alert.show();
                }else
                if (obj_itemDetails.getName().equals("Arista Service Apartments")) {
                    // From here on, matched entries open a site rather than a dialog. Their
                    // contact numbers are shown in the list but are never dialled from a tap.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aristaserviceapartments.in/"));
                    startActivity(browse);
                }else
                if (obj_itemDetails.getName().equals("HOTEL SOTITEL, BKC, Mumbai")) {
                    // The matched string includes capitals and commas exactly as set in
                    // GetSearchResults.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sofitel-mumbai-bkc.com/"));
                    startActivity(browse);
                }else
                if (obj_itemDetails.getName().equals("TRIDENT HOTELS, BKC, Mumbai")) {
                    // Same browse step. The URI is https, so the chosen browser loads it over TLS.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tridenthotels.com/hotels-in-mumbai-bandra-kurla"));
                    startActivity(browse);
                }else
                if (obj_itemDetails.getName().equals("GRAND HYATT, MUMBAI")) {
                    // Same browse step for this entry.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mumbai.grand.hyatt.com/en/hotel/home.html"));
                    startActivity(browse);
                }else
                if (obj_itemDetails.getName().equals("Executive Enclave Hotel")) {
                    // Final branch. A name that matches none of the strings above reaches the end
                    // of the chain and nothing happens.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.executiveenclave.com/"));
                    startActivity(browse);
                }
            }
        });

        return view;
    }



    /**
     * Builds a new list of 19 entries on each call, in display order. Each entry is a separate
     * ItemDetails filled through its setters and appended, so list position equals the order of
     * the blocks below.
     */
    private ArrayList<ItemDetails> GetSearchResults(){
        ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

        ItemDetails item_details = new ItemDetails();
        item_details.setName("Hotel Golden Plaza");
        item_details.setItemDescription("Rs. 1800 to Rs. 2500");
        // setItemDescription receives the rate range. The adapter shows whatever text each field
        // holds.
        item_details.setDistance("Distance: 1.5 km");
        // Image numbers run 1 to 19 in list order, so each one equals position plus one; for
        // example, this first entry is 1 at position 0.
        item_details.setImageNumber(1);
        // The rating is stored as a String, so values such as 3 or 4.5 are text, and any numeric
        // use must parse them.
        item_details.setrating("3");
        // The spaced display form of the number. The click handler dials its own unspaced copy, so
        // changing a number means editing both places.
        item_details.setTextContact("090046 80810");
        results.add(item_details);



        // item_details is rebound to a fresh object before each entry. Reusing the old object
        // would make every list slot refer to one object holding the last values set.
        item_details = new ItemDetails();
        item_details.setName("Aram Hotel");
        item_details.setItemDescription("Rs. 1800 to Rs. 2501");
        item_details.setDistance("Distance: 3.5 km");
        // An empty contact string marks entries with no listed number. Each of the six such
        // entries has an empty branch in the tap handler.
        item_details.setTextContact("");
        item_details.setImageNumber(2);
        item_details.setrating("3");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Hotel Red Palm");
        item_details.setItemDescription("Rs. 1800 to Rs. 2502");
        item_details.setDistance("Distance: 5 km");
        item_details.setImageNumber(3);
        item_details.setrating("3");
        // Display form of the number that the matching dialog branch dials as plain digits.
        item_details.setTextContact("098338 42827");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Hotel Metro Palace");
        item_details.setItemDescription("Rs. 4,000 to Rs. 6,000");
        item_details.setDistance("Distance: 1.5 km");
        item_details.setTextContact("022 6774 4555");
        item_details.setImageNumber(4);
        item_details.setrating("4");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Arma Court");
        item_details.setItemDescription("Rs. 4,000 to Rs. 6,000");
        item_details.setDistance("Distance: 1.4 km");
        item_details.setTextContact("");
        item_details.setImageNumber(5);
        item_details.setrating("4");
        results.add(item_details);

        item_details = new ItemDetails();
        item_details.setName("BAWA Residency");
        // Setter order varies between blocks. Each block still sets name, description, distance,
        // image number, rating and contact once.
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/ ");
        item_details.setDistance("Distance: 7 km");
        item_details.setImageNumber(6);
        item_details.setTextContact("");
        item_details.setrating("4");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Hotel Bandra Residency");
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/");
        item_details.setDistance("Distance: 2.5 km");
        item_details.setImageNumber(7);
        item_details.setrating("4");
        item_details.setTextContact("022 2645 6032");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Hotel Midland");
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/");
        item_details.setDistance("Distance: 6.5 km");
        item_details.setImageNumber(8);
        item_details.setTextContact("");
        item_details.setrating("4");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Grand Residency and Serviced Apts");
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/");
        item_details.setDistance("Distance: 2 km");
        item_details.setImageNumber(9);
        item_details.setTextContact("022 6710 6000");
        item_details.setrating("4");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Hotel Bawa Suites");
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/");
        item_details.setDistance("Distance: 5 km");
        item_details.setImageNumber(10);
        item_details.setTextContact("022 6739 7000");
        item_details.setrating("4");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Lucky Hotels");
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/");
        item_details.setDistance("Distance: 3.5 km");
        item_details.setImageNumber(11);
        item_details.setTextContact("022 2644 2973");
        item_details.setrating("4");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Ibis Hotel");
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/");
        item_details.setDistance("Distance: 6 km");
        item_details.setImageNumber(12);
        item_details.setTextContact("");
        item_details.setrating("4");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Hotel Transit");
        item_details.setItemDescription("Rs. 4,000/- to Rs. 6,000-/");
        item_details.setDistance("Distance: 5 km");
        item_details.setImageNumber(13);
        item_details.setrating("4");
        item_details.setTextContact("");
        results.add(item_details);




        item_details = new ItemDetails();
        item_details.setName("Taj Lands End");
        item_details.setItemDescription("Rs. 7,000/- to Rs. 9,000/-");
        item_details.setDistance("Distance: 2 km");
        item_details.setImageNumber(14);
        item_details.setrating("5");
        item_details.setTextContact("022 6668 1234");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Arista Service Apartments");
        item_details.setItemDescription("Rs. 2,000/- to Rs. 3,528/-");
        // From this entry to the end, distance is an empty string, so these rows show no distance
        // text.
        item_details.setDistance("");
        item_details.setImageNumber(15);
        // Fractional ratings such as 4.5 start here; the entries above use whole-number strings.
        item_details.setrating("4.5");
        item_details.setTextContact("080 3017 8110");
        results.add(item_details);


        item_details = new ItemDetails();
        // This name must stay identical to the string matched in the click handler, or the tap
        // stops opening the site.
        item_details.setName("HOTEL SOTITEL, BKC, Mumbai");
        item_details.setItemDescription("Rs. 8,849/- to Rs. 9,599/-");
        item_details.setDistance("");
        item_details.setImageNumber(16);
        item_details.setrating("4.5");
        item_details.setTextContact("022 6117 5000");
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("TRIDENT HOTELS, BKC, Mumbai");
        item_details.setItemDescription("Rs. 7,040/- to Rs. 10,199/-");
        item_details.setDistance("");
        item_details.setImageNumber(17);
        item_details.setrating("4.5");
        item_details.setTextContact("022 6672 7777");
        results.add(item_details);

        item_details = new ItemDetails();
        item_details.setName("GRAND HYATT, MUMBAI");
        item_details.setItemDescription("Rs. 9,562/- to Rs. 9,298/-");
        item_details.setDistance("");
        item_details.setImageNumber(18);
        item_details.setrating("4.5");
        item_details.setTextContact("022 4942 5361");
        results.add(item_details);

        item_details = new ItemDetails();
        item_details.setName("Executive Enclave Hotel");
        item_details.setItemDescription("Rs. 5,287/- to Rs. 8,746/-");
        item_details.setDistance("");
        item_details.setImageNumber(19);
        // Rating strings are not limited to one decimal form, so a reader of them should not
        // assume halves.
        item_details.setrating("3.8");
        item_details.setTextContact("098339 35695");
        results.add(item_details);


        // The caller gets a fresh list each time, and onCreateView passes it straight to the
        // adapter.
        return results;
    }

    // ACTION_CALL needs CALL_PHONE when startActivity runs; without the grant the number goes to
    // the dialer instead, which needs no permission.
    private String callAction() {
        // Checked fresh on each call rather than cached, so a grant or revocation made in system
        // settings is seen at the next Yes press.
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
    }

    /**
     * Runtime grants exist only from API 23, so on older versions the check short-circuits and no
     * prompt is shown.
     */
    public void askPermission() {
        // Check the SDK version and whether the permission is already granted or not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = { Manifest.permission.CALL_PHONE };
            // The prompt is asynchronous. This returns at once, the list stays usable, and a Yes
            // pressed before the user answers falls back to ACTION_DIAL through callAction. The
            // request code 2222 tags this request in the result callback.
            ActivityCompat.requestPermissions(this.getActivity(), permissions, 2222);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String permission = permissions[0];
        int result = grantResults[0];
    }




    }
