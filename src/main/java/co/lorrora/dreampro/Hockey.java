/*
 * Shows up to six hockey match cards whose text, images and tap targets come live from a Firebase
 * Realtime Database. onCreateView binds each card slot and its title, versus, time and two image
 * views into parallel arrays indexed 0 to 5, and hides every card. It then attaches one value
 * listener per database key: a count key decides how many leading cards are visible, text keys
 * fill the labels, image keys are loaded through Picasso, and link keys are cached in hocklink.
 * Tapping a card starts matchone with that slot's cached link as the "link" extra. Every listener
 * goes into listeners and is detached in onDestroyView, so each new view gets a fresh set.
 */
package co.lorrora.dreampro;

import static android.content.ContentValues.TAG;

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
 * Index k in every per-slot array below belongs to the same card, so slot 2 is hfnbabut[2],
 * hfnbatitle[2], hfootitle[2], hocklink[2] and so on. Adding a seventh card means growing every
 * array and adding a case to the count switch together.
 */
public class Hockey extends Fragment {
    /**
     * Set once per onCreateView from the default instance, and every reference below is derived
     * from it.
     */
    FirebaseDatabase database;
    /**
     * Title keys per slot, read into hfnbatitle at the same index.
     */
    DatabaseReference[] hfootitle = new DatabaseReference[6];
    /**
     * Versus-text keys per slot, read into hfnbaketvs at the same index.
     */
    DatabaseReference[] hfoovs = new DatabaseReference[6];
    /**
     * Time keys per slot, read into hfnbakettime at the same index.
     */
    DatabaseReference[] hfootime = new DatabaseReference[6];
    /**
     * Image keys as [slot][side], where side 0 and 1 line up with the two columns of hfnbaket.
     */
    DatabaseReference[][] hfoo = new DatabaseReference[6][2];
    /**
     * Link keys per slot, whose values are only cached in hocklink and never shown.
     */
    DatabaseReference[] hockey_link=new DatabaseReference[6];

    /**
     * Card containers whose visibility the count listener controls and whose clicks launch
     * matchone.
     */
    CardView[] hfnbabut = new CardView[6];
    TextView[] hfnbatitle = new TextView[6];
    TextView[] hfnbaketvs = new TextView[6];
    TextView[] hfnbakettime = new TextView[6];
    /**
     * Two image views per card, as [slot][side], filled by Picasso from the matching hfoo key.
     */
    ImageView[][] hfnbaket = new ImageView[6][2];
    /**
     * Cached link text per slot, written by the link listeners and read on click. Each entry stays
     * null until its listener first delivers a value.
     */
    String hocklink[]=new String[6];
    /**
     * Key holding how many cards to show, as text from "1" to "6".
     */
    DatabaseReference totalhoc;
    /**
     * Every listener added in onCreateView, removed again in onDestroyView.
     */
    Listeners listeners = new Listeners();
    int i;
    AdView mAdView;
    /**
     * Loading indicator, hidden by the first count value of any kind.
     */
    ProgressBar progressBarho;
    /**
     * Tappable label that opens a fixed external address.
     */
    TextView tele;

    /**
     * Views are looked up before any listener is attached, because every callback writes straight
     * into these arrays and a slot still holding null would throw when the value arrives.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_hockey, container, false);

        // The IDs used here must exist in fragment_hockey, or findViewById returns null and the
        // first setVisibility or setText on that slot throws.
        tele = view.findViewById(R.id.tele1);
        progressBarho=view.findViewById(R.id.progressBar2);
        // Card IDs run nbabut1 to nbabut6 for array slots 0 to 5, an offset of one that the title,
        // versus and time IDs share.
        hfnbabut[0] = view.findViewById(R.id.nbabut1);
        hfnbabut[1] = view.findViewById(R.id.nbabut2);
        hfnbabut[2] = view.findViewById(R.id.nbabut3);
        hfnbabut[3] = view.findViewById(R.id.nbabut4);
        hfnbabut[4] = view.findViewById(R.id.nbabut5);
        hfnbabut[5] = view.findViewById(R.id.nbabut6);

        // Every card starts hidden so nothing half-filled shows before the count arrives; the
        // count listener is the only code that makes a card visible again.
        hfnbabut[0].setVisibility(View.GONE);
        hfnbabut[1].setVisibility(View.GONE);
        hfnbabut[2].setVisibility(View.GONE);
        hfnbabut[3].setVisibility(View.GONE);
        hfnbabut[4].setVisibility(View.GONE);
        hfnbabut[5].setVisibility(View.GONE);
        // Title, versus and time IDs follow the card numbering, so nbatitle4 is hfnbatitle[3].
        hfnbatitle[0] = view.findViewById(R.id.nbatitle1);
        hfnbatitle[1] = view.findViewById(R.id.nbatitle2);
        hfnbatitle[2] = view.findViewById(R.id.nbatitle3);
        hfnbatitle[3] = view.findViewById(R.id.nbatitle4);
        hfnbatitle[4] = view.findViewById(R.id.nbatitle5);
        hfnbatitle[5] = view.findViewById(R.id.nbatitle6);
        hfnbaketvs[0] = view.findViewById(R.id.nbavs1);
        hfnbaketvs[1] = view.findViewById(R.id.nbavs2);
        hfnbaketvs[2] = view.findViewById(R.id.nbavs3);
        hfnbaketvs[3] = view.findViewById(R.id.nbavs4);
        hfnbaketvs[4] = view.findViewById(R.id.nbavs5);
        hfnbaketvs[5] = view.findViewById(R.id.nbavs6);
        hfnbakettime[0] = view.findViewById(R.id.nbatime1);
        hfnbakettime[1] = view.findViewById(R.id.nbatime2);
        hfnbakettime[2] = view.findViewById(R.id.nbatime3);
        hfnbakettime[3] = view.findViewById(R.id.nbatime4);
        hfnbakettime[4] = view.findViewById(R.id.nbatime5);
        hfnbakettime[5] = view.findViewById(R.id.nbatime6);
        // Image IDs are nba plus slot number plus side number, each counted from one, so nba32 is
        // hfnbaket[2][1].
        hfnbaket[0][0] = view.findViewById(R.id.nba11);
        hfnbaket[0][1] = view.findViewById(R.id.nba12);
        hfnbaket[1][0] = view.findViewById(R.id.nba21);
        hfnbaket[1][1] = view.findViewById(R.id.nba22);
        hfnbaket[2][0] = view.findViewById(R.id.nba31);
        hfnbaket[2][1] = view.findViewById(R.id.nba32);
        hfnbaket[3][0] = view.findViewById(R.id.nba41);
        hfnbaket[3][1] = view.findViewById(R.id.nba42);
        hfnbaket[4][0] = view.findViewById(R.id.nba51);
        hfnbaket[4][1] = view.findViewById(R.id.nba52);
        hfnbaket[5][0] = view.findViewById(R.id.nba61);
        hfnbaket[5][1] = view.findViewById(R.id.nba62);
        // Each getReference below names a key at the root of this database rather than a nested
        // child path.
        database = FirebaseDatabase.getInstance();

        // The count is read as text and matched against the exact strings "1" to "6". For example,
        // "4" shows cards 0 to 3 and hides 4 and 5. Any other text, such as "0", "7" or " 3",
        // falls to the default branch and hides every card, and so does a missing key.
        totalhoc=database.getReference("HOCKEY-Total");
        // This is a persistent listener until onDestroyView. It fires once with the current value
        // and again on every change, so the visible count follows the database live.
        listeners.add(totalhoc, new ValueEventListener() {
            // Runs for the initial value and for every later change of the count key.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // getValue(String.class) yields null when the key is missing; the ternary turns
                // that into an empty string because switching on a null String throws
                // NullPointerException.
                String totala=snapshot.getValue(String.class);
                switch(totala == null ? "" : totala){
                    // Each branch sets all six cards, not just the newly shown ones, so a drop
                    // from "5" to "2" hides cards 2 to 4 that an earlier value left visible.
                    case "1":
                        hfnbabut[0].setVisibility(View.VISIBLE);
                        hfnbabut[1].setVisibility(View.GONE);
                        hfnbabut[2].setVisibility(View.GONE);
                        hfnbabut[3].setVisibility(View.GONE);
                        hfnbabut[4].setVisibility(View.GONE);
                        hfnbabut[5].setVisibility(View.GONE);
                        // Every branch hides the progress bar, so the first count value of any
                        // kind ends the loading state.
                        progressBarho.setVisibility(View.GONE);
                        break;
                    case "2":
                        hfnbabut[0].setVisibility(View.VISIBLE);
                        hfnbabut[1].setVisibility(View.VISIBLE);
                        hfnbabut[2].setVisibility(View.GONE);
                        hfnbabut[3].setVisibility(View.GONE);
                        hfnbabut[4].setVisibility(View.GONE);
                        hfnbabut[5].setVisibility(View.GONE);
                        // The break on this line ends case "2"; without it control would fall into
                        // case "3" and show a third card.
                        progressBarho.setVisibility(View.GONE);    break;
                    case "3":
                        hfnbabut[0].setVisibility(View.VISIBLE);
                        hfnbabut[1].setVisibility(View.VISIBLE);
                        hfnbabut[2].setVisibility(View.VISIBLE);
                        hfnbabut[3].setVisibility(View.GONE);
                        hfnbabut[4].setVisibility(View.GONE);
                        hfnbabut[5].setVisibility(View.GONE);
                        progressBarho.setVisibility(View.GONE);
                        break;
                    case "4":
                        hfnbabut[0].setVisibility(View.VISIBLE);
                        hfnbabut[1].setVisibility(View.VISIBLE);
                        hfnbabut[2].setVisibility(View.VISIBLE);
                        hfnbabut[3].setVisibility(View.VISIBLE);
                        hfnbabut[4].setVisibility(View.GONE);
                        hfnbabut[5].setVisibility(View.GONE);
                        progressBarho.setVisibility(View.GONE);
                        break;
                    case "5":
                        hfnbabut[0].setVisibility(View.VISIBLE);
                        hfnbabut[1].setVisibility(View.VISIBLE);
                        hfnbabut[2].setVisibility(View.VISIBLE);
                        hfnbabut[3].setVisibility(View.VISIBLE);
                        hfnbabut[4].setVisibility(View.VISIBLE);
                        hfnbabut[5].setVisibility(View.GONE);
                        progressBarho.setVisibility(View.GONE);
                        break;
                    // The top case shows all six cards, since six is the array length and no
                    // seventh slot exists to show.
                    case "6":
                        hfnbabut[0].setVisibility(View.VISIBLE);
                        hfnbabut[1].setVisibility(View.VISIBLE);
                        hfnbabut[2].setVisibility(View.VISIBLE);
                        hfnbabut[3].setVisibility(View.VISIBLE);
                        hfnbabut[4].setVisibility(View.VISIBLE);
                        hfnbabut[5].setVisibility(View.VISIBLE);
                        progressBarho.setVisibility(View.GONE);

                        break;
                    // An unmatched value hides all cards and the spinner, leaving an empty list
                    // instead of an endless loading state.
                    default:
                        hfnbabut[0].setVisibility(View.GONE);
                        hfnbabut[1].setVisibility(View.GONE);
                        hfnbabut[2].setVisibility(View.GONE);
                        hfnbabut[3].setVisibility(View.GONE);
                        hfnbabut[4].setVisibility(View.GONE);
                        hfnbabut[5].setVisibility(View.GONE);
                        progressBarho.setVisibility(View.GONE);

                }            }

            // On a cancelled read the callback only logs, so cards keep their last visibility and
            // the progress bar stays as it was, possibly still spinning if no value ever arrived.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Slot k reads "HOCKEY-" plus k+1 for the title, the same with "-vs" for the versus text,
        // "HOCKEYtime1" plus k+1 for the time, and "img-HOCKEY-" plus k+1 plus side+1 for images.
        // For slot 2 that gives "HOCKEY-3", "HOCKEY-3-vs", "HOCKEYtime13", "img-HOCKEY-31" and
        // "img-HOCKEY-32".
        hfootitle[0] = database.getReference("HOCKEY-1");
        hfoovs[0] = database.getReference("HOCKEY-1-vs");
        hfootime[0] = database.getReference("HOCKEYtime11");
        hfoo[0][0] = database.getReference("img-HOCKEY-11");
        hfoo[0][1] = database.getReference("img-HOCKEY-12");
        hfootitle[1] = database.getReference("HOCKEY-2");
        hfoovs[1] = database.getReference("HOCKEY-2-vs");
        hfootime[1] = database.getReference("HOCKEYtime12");
        hfoo[1][0] = database.getReference("img-HOCKEY-21");
        hfoo[1][1] = database.getReference("img-HOCKEY-22");
        hfootitle[2] = database.getReference("HOCKEY-3");
        hfoovs[2] = database.getReference("HOCKEY-3-vs");
        hfootime[2] = database.getReference("HOCKEYtime13");
        hfoo[2][0] = database.getReference("img-HOCKEY-31");
        hfoo[2][1] = database.getReference("img-HOCKEY-32");
        hfootitle[3] = database.getReference("HOCKEY-4");
        hfoovs[3] = database.getReference("HOCKEY-4-vs");
        hfootime[3] = database.getReference("HOCKEYtime14");
        hfoo[3][0] = database.getReference("img-HOCKEY-41");
        hfoo[3][1] = database.getReference("img-HOCKEY-42");
        hfootitle[4] = database.getReference("HOCKEY-5");
        hfoovs[4] = database.getReference("HOCKEY-5-vs");
        hfootime[4] = database.getReference("HOCKEYtime15");
        hfoo[4][0] = database.getReference("img-HOCKEY-51");
        hfoo[4][1] = database.getReference("img-HOCKEY-52");
        hfootitle[5] = database.getReference("HOCKEY-6");
        hfoovs[5] = database.getReference("HOCKEY-6-vs");
        hfootime[5] = database.getReference("HOCKEYtime16");
        hfoo[5][0] = database.getReference("img-HOCKEY-61");
        hfoo[5][1] = database.getReference("img-HOCKEY-62");

        // Text listeners copy each value straight into the matching TextView. The database client
        // delivers these callbacks on the main thread, so no thread switch is needed before
        // setText. Each listener stays attached until onDestroyView and rewrites the text on every
        // change.
        listeners.add(hfootitle[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing key gives null here, and TextView.setText(null) shows empty text, so
                // deleting the key blanks the title rather than keeping the old one.
                String titlea = snapshot.getValue(String.class);
                hfnbatitle[0].setText(titlea);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Errors are only logged; the label keeps whatever text it last received.
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        // Versus text for slot 0, from "HOCKEY-1-vs".
        listeners.add(hfoovs[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String vsa = snapshot.getValue(String.class);
                hfnbaketvs[0].setText(vsa);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfootime[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Time text for slot 0 comes from "HOCKEYtime11", whose naming differs from the
                // title and versus keys.
                String timea = snapshot.getValue(String.class);
                hfnbakettime[0].setText(timea);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Slot 1 repeats the slot 0 pattern with keys "HOCKEY-2", "HOCKEY-2-vs" and
        // "HOCKEYtime12", writing to the second card.
        listeners.add(hfootitle[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String titleb = snapshot.getValue(String.class);
                hfnbatitle[1].setText(titleb);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hfoovs[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String vsb = snapshot.getValue(String.class);
                // The index here must match the reference's slot; pairing hfoovs[1] with
                // hfnbaketvs[1] is what ties the key to the right card.
                hfnbaketvs[1].setText(vsb);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfootime[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String timeb = snapshot.getValue(String.class);
                hfnbakettime[1].setText(timeb);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Slot 2 reads "HOCKEY-3", "HOCKEY-3-vs" and "HOCKEYtime13" into the third card's labels.
        listeners.add(hfootitle[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String titlec = snapshot.getValue(String.class);
                hfnbatitle[2].setText(titlec);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfoovs[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String vsc = snapshot.getValue(String.class);
                hfnbaketvs[2].setText(vsc);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfootime[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String timec = snapshot.getValue(String.class);
                hfnbakettime[2].setText(timec);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        // Slot 3 reads "HOCKEY-4", "HOCKEY-4-vs" and "HOCKEYtime14" into the fourth card's labels.
        listeners.add(hfootitle[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String titled = snapshot.getValue(String.class);
                hfnbatitle[3].setText(titled);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfoovs[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String vsd = snapshot.getValue(String.class);
                hfnbaketvs[3].setText(vsd);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfootime[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String timed = snapshot.getValue(String.class);
                hfnbakettime[3].setText(timed);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Slot 4 reads "HOCKEY-5", "HOCKEY-5-vs" and "HOCKEYtime15" into the fifth card's labels.
        listeners.add(hfootitle[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String titlee = snapshot.getValue(String.class);
                hfnbatitle[4].setText(titlee);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfoovs[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String vse = snapshot.getValue(String.class);
                hfnbaketvs[4].setText(vse);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfootime[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String timee = snapshot.getValue(String.class);
                hfnbakettime[4].setText(timee);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Slot 5 reads "HOCKEY-6", "HOCKEY-6-vs" and "HOCKEYtime16" into the sixth card's labels.
        listeners.add(hfootitle[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String titlef = snapshot.getValue(String.class);
                hfnbatitle[5].setText(titlef);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hfoovs[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String vsf = snapshot.getValue(String.class);
                hfnbaketvs[5].setText(vsf);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfootime[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String timef = snapshot.getValue(String.class);
                // Labels are filled whether or not the card is currently visible, so a card shown
                // later by the count already holds its text.
                hfnbakettime[5].setText(timef);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Image listeners pass the stored string to Picasso as the load path. Picasso fetches it
        // off the main thread and sets the bitmap on the ImageView when done, so the image may
        // appear after the labels.
        listeners.add(hfoo[0][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img11a = snapshot.getValue(String.class);
                // Calling into again on the same ImageView supersedes any earlier request for it,
                // so a changed value shows the newer image rather than whichever request finishes
                // last.
                Picasso.get()
                        .load(img11a)
                        .into(hfnbaket[0][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        // Second image of card 0, from "img-HOCKEY-12" into hfnbaket[0][1].
        listeners.add(hfoo[0][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img12a = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img12a)
                        .into(hfnbaket[0][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Card 1 images come from "img-HOCKEY-21" and "img-HOCKEY-22" into hfnbaket[1][0] and
        // hfnbaket[1][1].
        listeners.add(hfoo[1][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img21b = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img21b)
                        .into(hfnbaket[1][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfoo[1][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img22b = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img22b)
                        .into(hfnbaket[1][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Card 2 images come from "img-HOCKEY-31" and "img-HOCKEY-32".
        listeners.add(hfoo[2][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img31c = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img31c)
                        .into(hfnbaket[2][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hfoo[2][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img32c = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img32c)
                        .into(hfnbaket[2][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Card 3 images come from "img-HOCKEY-41" and "img-HOCKEY-42".
        listeners.add(hfoo[3][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img41d = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img41d)
                        .into(hfnbaket[3][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        listeners.add(hfoo[3][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img42d = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img42d)
                        .into(hfnbaket[3][1]);
            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        // Card 4 images come from "img-HOCKEY-51" and "img-HOCKEY-52".
        listeners.add(hfoo[4][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img51e = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img51e)
                        .into(hfnbaket[4][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hfoo[4][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img52e = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img52e)
                        .into(hfnbaket[4][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Card 5 images come from "img-HOCKEY-61" and "img-HOCKEY-62", the last pair in the grid.
        listeners.add(hfoo[5][0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img61f = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img61f)
                        .into(hfnbaket[5][0]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled image read only logs, so the ImageView keeps its last image or its
                // layout default.
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });

        listeners.add(hfoo[5][1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String img62f = snapshot.getValue(String.class);
                Picasso.get()
                        .load(img62f)
                        .into(hfnbaket[5][1]);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());

            }
        });
        // Link keys run "hockey-link-1" to "hockey-link-6" for slots 0 to 5, lowercase unlike the
        // other keys.
        hockey_link[0]=database.getReference("hockey-link-1");
        hockey_link[1]=database.getReference("hockey-link-2");
        hockey_link[2]=database.getReference("hockey-link-3");
        hockey_link[3]=database.getReference("hockey-link-4");
        hockey_link[4]=database.getReference("hockey-link-5");
        hockey_link[5]=database.getReference("hockey-link-6");

        // Link listeners touch no view; they overwrite the cached link so the next tap on that
        // card uses the latest value.
        listeners.add(hockey_link[0], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String linka = snapshot.getValue(String.class);
                // A missing key stores null, replacing any earlier link for this slot.
                hocklink[0]=linka;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hockey_link[1], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String linkb = snapshot.getValue(String.class);
                hocklink[1]=linkb;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hockey_link[2], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String linkc = snapshot.getValue(String.class);
                hocklink[2]=linkc;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hockey_link[3], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String linkd = snapshot.getValue(String.class);
                hocklink[3]=linkd;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hockey_link[4], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String linke = snapshot.getValue(String.class);
                hocklink[4]=linke;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        listeners.add(hockey_link[5], new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String linkf = snapshot.getValue(String.class);
                hocklink[5]=linkf;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Failed to read value.", error.toException());
            }
        });
        // Click handlers are set on all six cards, but a card set to GONE gets no touches, so only
        // cards the count made visible can start matchone.
        hfnbabut[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra is read from hocklink at tap time, so a tap before the link listener
                // has fired, or after the key was removed, sends a null "link".
                Intent in=new Intent(getActivity(),matchone.class).putExtra("link",hocklink[0]);
                startActivity(in);
            }
        });
        hfnbabut[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch for card 1, reading hocklink[1].
                Intent in=new Intent(getActivity(),matchone.class).putExtra("link",hocklink[1]);
                startActivity(in);
            }
        });
        hfnbabut[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch for card 2, reading hocklink[2].
                Intent in=new Intent(getActivity(),matchone.class).putExtra("link",hocklink[2]);
                startActivity(in);
            }
        });hfnbabut[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch for card 3, reading hocklink[3].
                Intent in=new Intent(getActivity(),matchone.class).putExtra("link",hocklink[3]);
                startActivity(in);
            }
        });
        hfnbabut[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch for card 4, reading hocklink[4].
                Intent in=new Intent(getActivity(),matchone.class).putExtra("link",hocklink[4]);
                startActivity(in);
            }
        });
        hfnbabut[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch for card 5, reading hocklink[5].
                Intent in=new Intent(getActivity(),matchone.class).putExtra("link",hocklink[5]);
                startActivity(in);
            }
        });

        // The label's tap leaves the app through an ACTION_VIEW intent, letting the system pick
        // the app that opens the address.
        tele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
                startActivity(i);
            }
        });

        // The returned view becomes the fragment's view; listeners attached above keep writing
        // into it until onDestroyView.
        return view;
    }

    /**
     * Pairs with onCreateView: each new view attaches a full set of listeners, so the old set must
     * go first or callbacks would stack up and keep writing to views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        // Detaching runs before super.onDestroyView so no callback can reach the card arrays while
        // the old view is torn down; the arrays keep pointing at the old views until the next
        // onCreateView replaces them.
        listeners.removeAll();
        super.onDestroyView();
    }
}
