/*
 * Splash screen. onCreate sets the layout, starts the nested AsyncTask and plays a zoom animation
 * on the logo. The task counts from 0 to 100 on a worker thread, pushes each value to the progress
 * bar on the UI thread, and when it ends opens MainPage and finishes this activity so Back does
 * not return to the splash.
 */
package com.jalteno.gli.grandfestival;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    TextView sampleTextView;
    Animation zoomInAnim;
    ProgressBar progressBar1;
    ImageView imglogo;
    ShowCustomProgressBarAsyncTask sc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        imglogo=(ImageView) findViewById(R.id.logoflash);
        sc = new ShowCustomProgressBarAsyncTask();
        // execute runs onPreExecute right away on this thread, and that only touches progressBar1,
        // which is already found above.
        sc.execute();
        sampleTextView =(TextView)findViewById(R.id.textView10);
        zoomInAnim = AnimationUtils.loadAnimation(this,R.anim.zoomin);
        imglogo.startAnimation(zoomInAnim);
        }

    // A cancelled task skips onPostExecute, so a splash that is left or rotated away does not
    // open MainPage; a rotated splash starts its own task.
    @Override
    protected void onDestroy() {
        sc.cancel(true);
        super.onDestroy();
    }
    public class ShowCustomProgressBarAsyncTask extends AsyncTask<Void, Integer, Void> {
        int myProgress;
        @Override
        protected void onPostExecute(Void result) {
            Intent i = new Intent(MainActivity.this, MainPage.class);
            startActivity(i);
            // finish removes the splash from the back stack once MainPage has started.
            finish();
        }

        @Override
        protected void onPreExecute( ) {
            myProgress = 0;
            progressBar1.setSecondaryProgress(0);

        }
        @Override
        protected Void doInBackground(Void... params) {
            // 100 steps with a 50 ms sleep each make the splash last about five seconds.
            while (myProgress<100){
                myProgress++;
                publishProgress(myProgress);
                SystemClock.sleep(50);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progressBar1.setProgress(values[0]);
            // The secondary bar runs 10 ahead of the main one; for example, 40 shows 50. Values
            // past the bar's maximum are clamped, so it stays full near the end.
            progressBar1.setSecondaryProgress(values[0]+10);
        }
    }
}
