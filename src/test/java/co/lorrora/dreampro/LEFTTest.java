/*
 * Checks the guide screen under Robolectric. Its main text and image follow the database until the
 * activity is destroyed, its fourteen sections open and close one by one, its floating button
 * opens the store page, and its banner is asked to load. Database values reach listeners only
 * through posts to the main looper, so the looper is idled before each check.
 */
package co.lorrora.dreampro;

import static co.lorrora.dreampro.MainActivityTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LEFTTest {
    private ActivityController<LEFT> controller;
    private LEFT activity;

    /**
     * The values are written before the activity exists, so the first delivery to its listeners
     * already carries them. The image is 3 pixels wide so that awaitImage can tell it apart from
     * the later 5-pixel one.
     */
    @Before
    public void open() throws Exception {
        set("Main-image", MatchListTest.png(3));
        set("Main-Text", "Welcome");
        // Robolectric creates no manifest providers, so Picasso's provider is set up by hand
        // before any image loads.
        Robolectric.setupContentProvider(PicassoProvider.class);
        controller = Robolectric.buildActivity(LEFT.class).setup();
        activity = controller.get();
        // Runs the posted first deliveries, so each test starts with the views holding the
        // database values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainImageAndTextFollowTheDatabase() throws Exception {
        TextView text = activity.findViewById(R.id.maintext);
        assertEquals("Welcome", text.getText().toString());
        MatchListTest.awaitImage(activity.findViewById(R.id.imageViewmainpage), 3);

        set("Main-Text", "Changed");
        set("Main-image", MatchListTest.png(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Changed", text.getText().toString());
        MatchListTest.awaitImage(activity.findViewById(R.id.imageViewmainpage), 5);

        // After destroy, the screen's listeners must be gone, so the post for "Later" reaches no
        // one and the text stays "Changed".
        controller.pause().stop().destroy();
        set("Main-Text", "Later");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Changed", text.getText().toString());
    }

    @Test
    public void eachHeadingOpensAndClosesItsOwnSection() {
        int[] ids = {R.id.container1, R.id.container2, R.id.container3, R.id.container4, R.id.container5,
                R.id.container6, R.id.container7, R.id.container8, R.id.container9, R.id.container10,
                R.id.container11, R.id.container12, R.id.container13, R.id.container14};
        for (int id : ids) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        for (int k = 0; k < ids.length; k++) {
            View container = activity.findViewById(ids[k]);
            ViewGroup parent = (ViewGroup) container.getParent();
            // A heading is taken as the sibling just before its container in the same parent, so
            // the layout has to keep that order.
            View heading = parent.getChildAt(parent.indexOfChild(container) - 1);
            // Each click opens only its own section and leaves the earlier ones open. For example,
            // after the third click (k = 2), containers 1 to 3 are visible and 4 to 14 are gone.
            heading.performClick();
            for (int i = 0; i < ids.length; i++) {
                assertEquals("after heading " + (k + 1) + ", container " + (i + 1),
                        i <= k ? View.VISIBLE : View.GONE, activity.findViewById(ids[i]).getVisibility());
            }
        }
        // The handlers are called directly with a null view. A second call closes a section: the
        // fourth, then the third, while the fifth stays open.
        activity.importa(null);
        assertEquals(View.GONE, activity.findViewById(R.id.container4).getVisibility());
        activity.howcanyou(null);
        assertEquals(View.GONE, activity.findViewById(R.id.container3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container5).getVisibility());
    }

    @Test
    public void fabOpensTheStorePage() {
        activity.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=co.lorrora.dreampro", started.getDataString());
    }

    @Test
    public void bannerIsAskedToLoad() {
        // The banner view only logs under the "Ads" tag, so this log line is the sign that loadAd
        // was called.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("banner loading")));
    }
}
