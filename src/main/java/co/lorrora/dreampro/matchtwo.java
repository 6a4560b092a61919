/*
 * Shows a text block read live from the ALL-CODES database path, shows an interstitial ad as soon
 * as it loads, and emails the contents of a text field on request. onCreate registers the database
 * listener through listeners, which onDestroy removes, and starts the ad request. The ad
 * listener's onAdLoaded calls displayInterstitial, so the ad appears without any user action. code
 * is the click handler that builds and launches the mailto intent.
 */
package co.lorrora.dreampro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class matchtwo extends AppCompatActivity {


    FirebaseDatabase database;
    DatabaseReference allCodesRef;
    DatabaseReference  sendcode;
    EditText editText;
    private AdView mAdView;
    String finalcode;

    TextView codesText;
    private InterstitialAd mInterstitialAd;
    /**
     * The codes listener, removed again in onDestroy.
     */
    Listeners listeners = new Listeners();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matchtwo);
        editText=findViewById(R.id.editText);
        database = FirebaseDatabase.getInstance();





        codesText=findViewById(R.id.codes);


        // The Mobile Ads app id comes from a string resource instead of being written in code.
        MobileAds.initialize(this, getString(R.string.appid));
        allCodesRef = database.getReference("ALL-CODES");
        // Fires once with the current value and again on every change until onDestroy removes it.
        listeners.add(allCodesRef, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String value = dataSnapshot.getValue(String.class);
                // A missing node yields null, which the TextView shows as empty.
                codesText.setText(value);

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.w("ContentValues", "Failed to read value.", error.toException());
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertisial));
        mInterstitialAd.loadAd (new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // The interstitial is shown immediately when loading finishes.
                displayInterstitial();
            }

        });



    }

    @Override
    protected void onDestroy() {
        listeners.removeAll();
        super.onDestroy();
    }

    public void displayInterstitial() {
        // Guards show so it only runs for a loaded ad; otherwise the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }








    public void code(View view) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.encode percent-encodes the typed text so characters like spaces or ampersands
            // cannot break the mailto query; for example "a&b" becomes "a%26b".
            intent.setData(Uri.parse("mailto:?subject=FEED-BACK&body=" + Uri.encode(String.valueOf(editText.getText())) + "&to=feedback@mail.example"));
            // createChooser makes the system show a picker of mail apps rather than opening a
            // default one.
            startActivity(Intent.createChooser(intent, "Send mail..."));
            sendcode = database.getReference("SEND-CODES");

            String.valueOf(editText.getText());

        }



}
