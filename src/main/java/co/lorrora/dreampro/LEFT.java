/*
 * Shows a help page with fourteen collapsible sections, a banner ad, and a header image and text
 * that update live from two Firebase Realtime Database paths. Each tap handler flips one section's
 * 0/1 flag in cont with openn, then applies that flag to the matching view in container with vis.
 * The two arrays must therefore stay aligned by index. onCreate starts every section closed and
 * registers both value listeners through listeners, and onDestroy removes them. A floating action
 * button opens the app's Google Play listing.
 */
package co.lorrora.dreampro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class LEFT extends AppCompatActivity {


FirebaseDatabase database ;
    DatabaseReference mainImageRef;
    DatabaseReference mainTextRef;
    DatabaseReference myRef;

    TextView textmain;
ImageView imageViewmain;
    private AdView mAdView;
    /**
     * The image and text listeners, removed again in onDestroy.
     */
    Listeners listeners = new Listeners();

    /**
     * Parallel arrays indexed 0 to 13: container[i] is a section view and cont[i] its open flag, 0
     * for hidden and 1 for shown. Passing any other index to openn or vis throws
     * ArrayIndexOutOfBoundsException.
     */
    View[] container=new View[14];
    int[] cont=new int[14];

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.left);


        container[0]=findViewById(R.id.container1);
        container[1]=findViewById(R.id.container2);
        container[2]=findViewById(R.id.container3);
        container[3]=findViewById(R.id.container4);
        container[4]=findViewById(R.id.container5);
        container[5]=findViewById(R.id.container6);
        container[6]=findViewById(R.id.container7);
        container[7]=findViewById(R.id.container8);
        container[8]=findViewById(R.id.container9);
        container[9]=findViewById(R.id.container10);
        container[10]=findViewById(R.id.container11);
        container[11]=findViewById(R.id.container12);
        container[12]=findViewById(R.id.container13);
        container[13]=findViewById(R.id.container14);
        // Java already zeroes a new int array, so these assignments only spell out the closed
        // starting state.
        cont[0]=0;
        cont[1]=0;
        cont[2]=0;
        cont[3]=0;
        cont[4]=0;
        cont[5]=0;
        cont[6]=0;
        cont[7]=0;
        cont[8]=0;
        cont[9]=0;
        cont[10]=0;
        cont[11]=0;
        cont[12]=0;
        cont[13]=0;

        // Applies the closed state to each view, so every section starts GONE whatever visibility
        // the layout declares.
        vis(0);
        vis(1);
        vis(2);
        vis(3);
        vis(4);
        vis(5);
        vis(6);
        vis(7);
        vis(8);
        vis(9);
        vis(10);
        vis(11);
        vis(12);
        vis(13);







        // Mobile Ads is initialized before the banner below makes its first ad request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        imageViewmain=findViewById(R.id.imageViewmainpage);
        textmain=findViewById(R.id.maintext);
        database = FirebaseDatabase.getInstance();
        // Top-level node whose string value is used as the header image URL.
        mainImageRef = database.getReference("Main-image");










        // Top-level node whose string value becomes the header text.
        mainTextRef=database.getReference("Main-Text");





        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system pick whichever installed app handles the store link.
                Intent launch = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=co.lorrora.dreampro"));
                startActivity(launch);
            }
        });
        // Registering through listeners lets onDestroy detach this callback later. The callback
        // receives the current value first and then each change.
        listeners.add(mainImageRef, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String value = dataSnapshot.getValue(String.class);

                // The string is passed straight to Picasso as the image URL, and Picasso loads it
                // asynchronously into the header view.
                Picasso.get().load(value).into(imageViewmain);



            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.w("ContentValues", "Failed to read value.", error.toException());
            }
        });




        listeners.add(mainTextRef, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String value = dataSnapshot.getValue(String.class);

                // A missing node gives a null value, which a TextView shows as empty text.
                textmain.setText(value);



            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.w("ContentValues", "Failed to read value.", error.toException());
            }
        });







    }

    /**
     * Every handler below toggles one section and then refreshes it, so a second tap closes what
     * the first opened.
     */
    public void whatisdream(View view) {
        openn(0);
        vis(0);
    }

    public void howtoplay(View view) {
        openn(1);
        vis(1);
    }

    /**
     * importa maps to index 3 and howcanyou to index 2, so handler order here does not follow
     * index order.
     */
    public void importa(View view) {
        openn(3);
        vis(3);
    }

    public void howcanyou(View view) {
openn(2);
vis(2);
    }

    public void mostimp(View view) {
        openn(4);
        vis(4);
    }

    public void howtoselect(View view) {
        openn(5);
        vis(5);
    }

    public void captainvice(View view) {
        openn(6);
        vis(6);
   
    }

    public void batsman(View view) {
        openn(7);
        vis(7);

    }

    public void maxbol(View view) {
        openn(8);
        vis(8);

    }

    public void allround(View view) {
        openn(9);
        vis(9);

    }

    public void bestcom(View view) {
        openn(10);
        vis(10);

    }

    public void beprep(View view) {
        openn(11);
        vis(11);

    }

    public void whichle(View view) {
        openn(12);
        vis(12);

    }

    public void about(View view) {
        openn(13);
        vis(13);

    }

    // Toggles the open state of the given section
    public void openn(int index){
        // For example, a closed section has cont 0, which becomes 1 so vis shows it; a further
        // call sets it back to 0.
        if(cont[index]==0) {
            cont[index]=1;
        }
        else {
            cont[index]=0;
        }
    }

    // Shows or hides the section according to its open state
    public void vis(int index){
        // GONE rather than INVISIBLE, so closed sections take up no layout space.
        if(cont[index]==0)
            container[index].setVisibility(View.GONE);
        else
            container[index].setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops database callbacks from writing into views of a
        // finished activity.
        listeners.removeAll();
        super.onDestroy();
    }

}
