/*
 * Runs the main screen. onCreate puts the first letter screen in the container, and each
 * options-menu item swaps in one fragment through showFragment, which replaces whatever the
 * container held. The brochure item instead hands the download to DownloadBroucher and shows a
 * toast, leaving the current screen in place.
 */
package com.jalteno.gli.grandfestival;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Main screen: an action bar whose options menu puts one screen at a time in the container, or
 * downloads the brochure. The Grand Master's letter shows first.
 */
public class MainPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        // On recreation the fragment manager restores the fragment that was shown, so replacing it
        // here would throw away the screen the user was on.
        if (savedInstanceState == null) {
            showFragment(new ProfileActivity1());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_letter:
                showFragment(new ProfileActivity1());
                return true;
            case R.id.menu_welcome:
                showFragment(new Profile2());
                return true;
            case R.id.menu_programme:
                showFragment(new Programme());
                return true;
            case R.id.menu_registration:
                showFragment(new Registration());
                return true;
            case R.id.menu_hotels:
                showFragment(new HotelInfo());
                return true;
            case R.id.menu_brochure:
                DownloadBroucher bb = new DownloadBroucher();
                bb.downloadBroucherMethod(this);
                Toast.makeText(this, "PDF is Downloading", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes the fragment in the container before adding the new one, so the
        // container only ever holds one screen. commit applies the change later on the main
        // looper, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
