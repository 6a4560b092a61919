/*
 * Checks the launcher and holds helpers that the other screen tests share. set writes one database
 * key, start builds MainActivity with Picasso's provider registered and the looper drained, and
 * click taps the first view whose text matches a word. The single test checks the hockey cards,
 * then switches the list to kabaddi and back, and then opens the guide and codes screens.
 */
package co.lorrora.dreampro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The write reaches listeners only as posts to the main looper, so callers idle the looper
     * before they read any views.
     */
    static void set(String key, Object value) {
        FirebaseDatabase.getInstance().getReference(key).setValue(value);
    }

    static MainActivity start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(Activity activity, String word) {
        // Only the first match is tapped, and an empty list throws, so the word must pick out the
        // intended button.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Runs the fragment commit and any posted database deliveries that the click caused.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHockeyCardsAndReachesTheOtherScreens() {
        set("HOCKEY-Total", "2");
        set("HOCKEY-1", "India - Spain");
        set("HOCKEY-2", "Japan - Chile");
        MainActivity activity = start();

        // With a total of "2", cards 1 and 2 are visible and cards 3 to 6 are gone.
        for (int i = 0; i < 6; i++) {
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, activity.findViewById(MatchListTest.CARDS[i]).getVisibility());
        }
        assertEquals("India - Spain", ((TextView) activity.findViewById(R.id.nbatitle1)).getText().toString());
        assertEquals("Japan - Chile", ((TextView) activity.findViewById(R.id.nbatitle2)).getText().toString());

        set("KABBADI-Total", "0");
        click(activity, "Kabaddi");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof kabaddi);
        click(activity, "Hockey");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Hockey);
        click(activity, "Guide");
        // Robolectric only records a started activity, so the next started intent tells which
        // screen the button opened.
        assertEquals(LEFT.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, "Codes");
        assertEquals(matchtwo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
