/*
 * Shows up to six kabaddi match cards, each filled live from Firebase Realtime Database nodes read
 * as strings: a title, a versus line, a time, two image URLs and a link. onCreateView binds the
 * card widgets into arrays indexed by slot 0 to 5. It then registers a value listener for each
 * node through the shared listeners object, and a separate total node decides how many cards are
 * visible. Link listeners only store their string in kablink, which each card's click handler
 * reads when tapped and passes on to matchone. onDestroyView removes the registered listeners
 * before the view goes away.
 */
package co.lorrora.dreampro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

/**
 * Its lifecycle use is onCreateView to bind and subscribe, and onDestroyView to unsubscribe. The
 * fields are reassigned on each new view, except kablink, which keeps the previous links until
 * fresh values arrive.
 */
public class kabaddi extends Fragment {
    /**
     * Default database instance, assigned in onCreateView and used only there to build every
     * reference below.
     */
    FirebaseDatabase database;
    /**
     * Node whose string value, "1" to "6", sets how many cards are visible; read by the first
     * listener registered in onCreateView.
     */
    DatabaseReference totalkab;
    /**
     * Title node per slot; index k serves card k, and the key is "KABADDI-" followed by k+1.
     */
    DatabaseReference[] khfootitle=new DatabaseReference[6];
    /**
     * Versus-line node per slot, keyed as the title key plus "-vs".
     */
    DatabaseReference[] khfoovs=new DatabaseReference[6];
    /**
     * Time node per slot; the key ends in "1" followed by k+1, so slot 0 reads "KABADDItime11" and
     * slot 5 reads "KABADDItime16".
     */
    DatabaseReference[] khfootime=new DatabaseReference[6];
    /**
     * Image URL nodes as [slot][side]. Side 0 and side 1 feed khfnbaket at the same indices, and
     * the key ends in slot+1 then side+1, so [2][1] reads "img-KABADDI-32".
     */
    DatabaseReference[][] khfoo=new DatabaseReference[6][2];
    /**
     * Link node per slot; its value never reaches the screen but is kept in kablink for the click
     * handlers.
     */
    DatabaseReference[] kabaddilink=new DatabaseReference[6];
    /**
     * Card containers; a card's visibility is driven only by the total node, never by whether its
     * own data has arrived.
     */
    CardView [] khfnbabut=new CardView[6];
    /**
     * Title, versus and time TextViews share the slot numbering, so index k in each array belongs
     * to the same card.
     */
    TextView[] khfnbatitle=new TextView[6];
    TextView[] khfnbaketvs=new TextView[6];
    TextView[] khfnbakettime=new TextView[6];
    AdView mAdView;
    /**
     * Image views as [slot][side], written by Picasso from the URLs read through khfoo at the same
     * indices.
     */
    ImageView[][] khfnbaket=new ImageView[6][2];
    /**
     * Loading indicator; any value from the total node hides it, whatever the count.
     */
    ProgressBar progressBarkab;
    TextView tele;
    int i;
    /**
     * Latest link string per slot, shared between the link listeners that write it and the click
     * handlers that read it. An entry stays null until its node has delivered a value.
     */
    String[] kablink=new String[6];
    /**
     * Every listener added in onCreateView, removed again in onDestroyView.
     */
    Listeners listeners=new Listeners();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a Fragment returns its view for the FragmentManager to
        // attach; every findViewById below searches this inflated tree.
        View view = inflater.inflate(R.layout.fragment_kabaddi, container, false);

        progressBarkab=view.findViewById(R.id.progressBar2);
        tele=view.findViewById(R.id.tele1);

        // Card k in the layout is nbabut(k+1); every array below keeps this slot numbering, which
        // the listeners and click handlers rely on.
        khfnbabut[0]=view.findViewById(R.id.nbabut1);
        khfnbabut[1]=view.findViewById(R.id.nbabut2);
        khfnbabut[2]=view.findViewById(R.id.nbabut3);
        khfnbabut[3]=view.findViewById(R.id.nbabut4);
        khfnbabut[4]=view.findViewById(R.id.nbabut5);
        khfnbabut[5]=view.findViewById(R.id.nbabut6);
        // All cards start hidden, so none appears with empty fields before the total node answers;
        // the progress bar stays up until then.
        khfnbabut[0].setVisibility(View.GONE);
        khfnbabut[1].setVisibility(View.GONE);
        khfnbabut[2].setVisibility(View.GONE);
        khfnbabut[3].setVisibility(View.GONE);
        khfnbabut[4].setVisibility(View.GONE);
        khfnbabut[5].setVisibility(View.GONE);
        khfnbatitle[0]=view.findViewById(R.id.nbatitle1);
        khfnbatitle[1]=view.findViewById(R.id.nbatitle2);
        khfnbatitle[2]=view.findViewById(R.id.nbatitle3);
        khfnbatitle[3]=view.findViewById(R.id.nbatitle4);
        khfnbatitle[4]=view.findViewById(R.id.nbatitle5);
        khfnbatitle[5]=view.findViewById(R.id.nbatitle6);

        khfnbaketvs[0]=view.findViewById(R.id.nbavs1);
        khfnbaketvs[1]=view.findViewById(R.id.nbavs2);
        khfnbaketvs[2]=view.findViewById(R.id.nbavs3);
        khfnbaketvs[3]=view.findViewById(R.id.nbavs4);
        khfnbaketvs[4]=view.findViewById(R.id.nbavs5);
        khfnbaketvs[5]=view.findViewById(R.id.nbavs6);

        khfnbakettime[0]=view.findViewById(R.id.nbatime1);
        khfnbakettime[1]=view.findViewById(R.id.nbatime2);
        khfnbakettime[2]=view.findViewById(R.id.nbatime3);
        khfnbakettime[3]=view.findViewById(R.id.nbatime4);
        khfnbakettime[4]=view.findViewById(R.id.nbatime5);
        khfnbakettime[5]=view.findViewById(R.id.nbatime6);

        // Image ids use slot+1 then side+1, so nba32 becomes khfnbaket[2][1], matching the image
        // keys built into khfoo.
        khfnbaket[0][0]=view.findViewById(R.id.nba11);
        khfnbaket[0][1]=view.findViewById(R.id.nba12);
        khfnbaket[1][0]=view.findViewById(R.id.nba21);
        khfnbaket[1][1]=view.findViewById(R.id.nba22);
        khfnbaket[2][0]=view.findViewById(R.id.nba31);
        khfnbaket[2][1]=view.findViewById(R.id.nba32);
        khfnbaket[3][0]=view.findViewById(R.id.nba41);
        khfnbaket[3][1]=view.findViewById(R.id.nba42);
        khfnbaket[4][0]=view.findViewById(R.id.nba51);
        khfnbaket[4][1]=view.findViewById(R.id.nba52);
        khfnbaket[5][0]=view.findViewById(R.id.nba61);
        khfnbaket[5][1]=view.findViewById(R.id.nba62);

        // getInstance returns the database of the default Firebase app; every reference below is
        // taken from it.
        database=FirebaseDatabase.getInstance();
        totalkab=database.getReference("KABBADI-Total");
        // A value listener fires once with the current value and then again on every change, so
        // the number of visible cards follows the database while the listener stays registered,
        // until onDestroyView.
        listeners.add(totalkab, new ValueEventListener() {
            // The Firebase Android client delivers listener callbacks on the main thread, which is
            // what lets this code change views directly.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // getValue returns null when the node does not exist, which the switch below has
                // to handle.
                String value=snapshot.getValue(String.class);
                // Show as many match cards as the stored total; any other value, or none, hides
                // them all
                switch (value == null ? "" : value){
                    // Matching is exact string equality, so "0", "7", " 3" or "03" all land here
                    // and hide every card.
                    default:                        khfnbabut[0].setVisibility(View.GONE);
                        khfnbabut[1].setVisibility(View.GONE);
                        khfnbabut[2].setVisibility(View.GONE);
                        khfnbabut[3].setVisibility(View.GONE);
                        khfnbabut[4].setVisibility(View.GONE);
                        khfnbabut[5].setVisibility(View.GONE);
                        // Every branch, this one included, hides the progress bar, so the first
                        // delivered total ends the loading state even when it shows no cards.
                        progressBarkab.setVisibility(View.GONE);break;
                    case "1":                        khfnbabut[0].setVisibility(View.VISIBLE);
                        khfnbabut[1].setVisibility(View.GONE);
                        khfnbabut[2].setVisibility(View.GONE);
                        khfnbabut[3].setVisibility(View.GONE);
                        khfnbabut[4].setVisibility(View.GONE);
                        khfnbabut[5].setVisibility(View.GONE);
                        progressBarkab.setVisibility(View.GONE);break;

                    case "2":                        khfnbabut[0].setVisibility(View.VISIBLE);
                        khfnbabut[1].setVisibility(View.VISIBLE);
                        khfnbabut[2].setVisibility(View.GONE);
                        khfnbabut[3].setVisibility(View.GONE);
                        khfnbabut[4].setVisibility(View.GONE);
                        khfnbabut[5].setVisibility(View.GONE);
                        progressBarkab.setVisibility(View.GONE);break;

                    // For "3", cards 0, 1 and 2 become visible and 3 to 5 are set GONE. A drop
                    // from "5" to "3" therefore hides the last two cards again.
                    case "3":                        khfnbabut[0].setVisibility(View.VISIBLE);
                        khfnbabut[1].setVisibility(View.VISIBLE);
                        khfnbabut[2].setVisibility(View.VISIBLE);
                        khfnbabut[3].setVisibility(View.GONE);
                        khfnbabut[4].setVisibility(View.GONE);
                        khfnbabut[5].setVisibility(View.GONE);
                        progressBarkab.setVisibility(View.GONE);break;

                    case "4":                        khfnbabut[0].setVisibility(View.VISIBLE);
                        khfnbabut[1].setVisibility(View.VISIBLE);
                        khfnbabut[2].setVisibility(View.VISIBLE);
                        khfnbabut[3].setVisibility(View.VISIBLE);
                        khfnbabut[4].setVisibility(View.GONE);
                        khfnbabut[5].setVisibility(View.GONE);
                        progressBarkab.setVisibility(View.GONE);break;

                    case "5":                        khfnbabut[0].setVisibility(View.VISIBLE);
                        khfnbabut[1].setVisibility(View.VISIBLE);
                        khfnbabut[2].setVisibility(View.VISIBLE);
                        khfnbabut[3].setVisibility(View.VISIBLE);
                        khfnbabut[4].setVisibility(View.VISIBLE);
                        khfnbabut[5].setVisibility(View.GONE);
                        progressBarkab.setVisibility(View.GONE);break;

                    // For "6" all cards show; six is the most this fragment can display, since
                    // every slot array has length 6.
                    case "6":                        khfnbabut[0].setVisibility(View.VISIBLE);
                        khfnbabut[1].setVisibility(View.VISIBLE);
                        khfnbabut[2].setVisibility(View.VISIBLE);
                        khfnbabut[3].setVisibility(View.VISIBLE);
                        khfnbabut[4].setVisibility(View.VISIBLE);
                        khfnbabut[5].setVisibility(View.VISIBLE);
                        progressBarkab.setVisibility(View.GONE);break;

                }            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a read failure the error is only logged. Cards keep their current visibility
                // and, before any value has come, stay hidden behind the progress bar.
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        // Each slot k gets five nodes with keys built from k+1; slot 0 here reads "KABADDI-1",
        // "KABADDI-1-vs", "KABADDItime11", "img-KABADDI-11" and "img-KABADDI-12".
        khfootitle[0]=database.getReference("KABADDI-1");
        khfoovs[0]=database.getReference("KABADDI-1-vs");
        khfootime[0]=database.getReference("KABADDItime11");
        khfoo[0][0]=database.getReference("img-KABADDI-11");
        khfoo[0][1]=database.getReference("img-KABADDI-12");

        khfootitle[1]=database.getReference("KABADDI-2");
        khfoovs[1]=database.getReference("KABADDI-2-vs");
        khfootime[1]=database.getReference("KABADDItime12");
        khfoo[1][0]=database.getReference("img-KABADDI-21");
        khfoo[1][1]=database.getReference("img-KABADDI-22");

        khfootitle[2]=database.getReference("KABADDI-3");
        khfoovs[2]=database.getReference("KABADDI-3-vs");
        khfootime[2]=database.getReference("KABADDItime13");
        khfoo[2][0]=database.getReference("img-KABADDI-31");
        khfoo[2][1]=database.getReference("img-KABADDI-32");

        khfootitle[3]=database.getReference("KABADDI-4");
        khfoovs[3]=database.getReference("KABADDI-4-vs");
        khfootime[3]=database.getReference("KABADDItime14");
        khfoo[3][0]=database.getReference("img-KABADDI-41");
        khfoo[3][1]=database.getReference("img-KABADDI-42");

        khfootitle[4]=database.getReference("KABADDI-5");
        khfoovs[4]=database.getReference("KABADDI-5-vs");
        khfootime[4]=database.getReference("KABADDItime15");
        khfoo[4][0]=database.getReference("img-KABADDI-51");
        khfoo[4][1]=database.getReference("img-KABADDI-52");

        khfootitle[5]=database.getReference("KABADDI-6");
        khfoovs[5]=database.getReference("KABADDI-6-vs");
        khfootime[5]=database.getReference("KABADDItime16");
        khfoo[5][0]=database.getReference("img-KABADDI-61");
        khfoo[5][1]=database.getReference("img-KABADDI-62");

        // Title listeners write their slot's string straight into the matching TextView on every
        // change, with no formatting or check.
        listeners.add(khfootitle[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                // A missing node gives null here, which setText shows as empty text.
                khfnbatitle[0].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        // Slot 1 follows the same pattern. The array index in the reference and in khfnbatitle
        // must agree, or a title would land on another card.
        listeners.add(khfootitle[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbatitle[1].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfootitle[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbatitle[2].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfootitle[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbatitle[3].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfootitle[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbatitle[4].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfootitle[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbatitle[5].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        // Versus-line listeners mirror the title listeners but write to khfnbaketvs, again one
        // listener per slot.
        listeners.add(khfoovs[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbaketvs[0].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        listeners.add(khfoovs[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbaketvs[1].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoovs[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbaketvs[2].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoovs[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbaketvs[3].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoovs[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbaketvs[4].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoovs[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value=snapshot.getValue(String.class);
                khfnbaketvs[5].setText(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });



        // Time listeners copy the stored string as it is; any formatting of the time depends
        // entirely on what is written to the node.
        listeners.add(khfootime[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final String value=snapshot.getValue(String.class);
                khfnbakettime[0].setText(value);

            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());


            }
        });

        listeners.add(khfootime[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final String value=snapshot.getValue(String.class);
                khfnbakettime[1].setText(value);

            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());


            }
        });
        listeners.add(khfootime[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final String value=snapshot.getValue(String.class);
                khfnbakettime[2].setText(value);

            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());


            }
        });
        listeners.add(khfootime[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final String value=snapshot.getValue(String.class);
                khfnbakettime[3].setText(value);

            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());


            }
        });
        listeners.add(khfootime[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final String value=snapshot.getValue(String.class);
                khfnbakettime[4].setText(value);

            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());


            }
        });
        listeners.add(khfootime[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final String value=snapshot.getValue(String.class);
                khfnbakettime[5].setText(value);

            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());


            }
        });
        // Image listeners treat the node's string as a URL for Picasso, which fetches and decodes
        // it away from the main thread and then sets the result on the view.
        listeners.add(khfoo[0][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                // Picasso binds each request to its target ImageView, so a newer URL that arrives
                // before the old image has loaded replaces the earlier request.
                Picasso.get().load(value).into(khfnbaket[0][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        // Side 1 of slot 0 uses its own node and view, so the two images of a card load
        // independently and may appear at different times.
        listeners.add(khfoo[0][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[0][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });


        listeners.add(khfoo[1][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[1][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoo[1][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[1][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        listeners.add(khfoo[2][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[2][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoo[2][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[2][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        listeners.add(khfoo[3][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[3][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoo[3][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[3][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        listeners.add(khfoo[4][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[4][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoo[4][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[4][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        // Slot 5's images load only into views of the sixth card, which shows only when the total
        // is "6"; the download still happens while the card is hidden.
        listeners.add(khfoo[5][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[5][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(khfoo[5][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                Picasso.get().load(value).into(khfnbaket[5][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        // Link nodes for slots 0 to 5 use the lowercase keys "kabaddi-link-1" to "kabaddi-link-6".
        kabaddilink[0]=database.getReference("kabaddi-link-1");
        kabaddilink[1]=database.getReference("kabaddi-link-2");
        kabaddilink[2]=database.getReference("kabaddi-link-3");
        kabaddilink[3]=database.getReference("kabaddi-link-4");
        kabaddilink[4]=database.getReference("kabaddi-link-5");
        kabaddilink[5]=database.getReference("kabaddi-link-6");

        // Link listeners change no view; they only refresh kablink, so a tap always sends the most
        // recent value received.
        listeners.add(kabaddilink[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                // This overwrites the previous link, with null if the node is deleted.
                kablink[0]=value;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(kabaddilink[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                kablink[1]=value;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(kabaddilink[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                kablink[2]=value;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(kabaddilink[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                kablink[3]=value;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        listeners.add(kabaddilink[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                kablink[4]=value;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });
        // Slot 5's link is stored even while its card is hidden, so it is ready if the total later
        // rises to "6".
        listeners.add(kabaddilink[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String  value =snapshot.getValue(String.class);
                kablink[5]=value;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w("ContentValues", "Failed to read value.", error.toException());

            }
        });

        // Click handlers read kablink at tap time, not at registration, so a link that arrives
        // after the view is built is still used.
        khfnbabut[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link travels as a String extra named "link"; if no value has arrived yet,
                // the extra is null.
                Intent intent=new Intent(getActivity(), matchone.class)
                        .putExtra("link",kablink[0]);
                // This is the Fragment's own startActivity, which goes through the hosting
                // activity.
                startActivity(intent);
            }
        });
        khfnbabut[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), matchone.class)
                        .putExtra("link",kablink[1]);
                startActivity(intent);
            }
        });
        khfnbabut[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), matchone.class)
                        .putExtra("link",kablink[2]);
                startActivity(intent);
            }
        });
        khfnbabut[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), matchone.class)
                        .putExtra("link",kablink[3]);
                startActivity(intent);
            }
        });
        khfnbabut[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), matchone.class)
                        .putExtra("link",kablink[4]);
                startActivity(intent);
            }
        });
        // A GONE card receives no taps, so this sixth handler only runs while the total is "6".
        khfnbabut[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), matchone.class)
                        .putExtra("link",kablink[5]);
                startActivity(intent);
            }
        });
        // Opens a fixed web address with ACTION_VIEW, leaving the choice of app that handles it to
        // the system.
        tele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel"));
                startActivity(intent);
            }
        });

        // Values arrive asynchronously after this return, so the view first appears with hidden
        // cards and the progress bar.
        return view;

    }

    /**
     * Runs when the fragment's view is torn down, which can happen while the fragment itself lives
     * on. In that case onCreateView runs again later and registers fresh listeners.
     */
    @Override
    public void onDestroyView() {
        // Removing listeners before super ends callbacks that would otherwise keep writing to the
        // widgets of a destroyed view. It also keeps a later onCreateView from stacking duplicate
        // listeners on the same nodes.
        listeners.removeAll();
        super.onDestroyView();
    }
}
