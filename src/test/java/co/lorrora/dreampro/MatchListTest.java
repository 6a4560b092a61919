/*
 * Runs each list check once per sport. Every row gives the button word, the total key, the prefix
 * for card texts and images, the link key prefix and the channel address. openList sets both
 * totals to "0", starts the launcher and taps the sport's button, so each test begins with an
 * empty list that has already received its first count. awaitImage, png and CARDS are also used by
 * the guide and launcher tests.
 */
package co.lorrora.dreampro;

import static co.lorrora.dreampro.MainActivityTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import javax.imageio.ImageIO;

/** Jobs 2 to 5, run once through the hockey list and once through the kabaddi list. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MatchListTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> sports() {
        return Arrays.asList(new Object[][]{
                {"Hockey", "HOCKEY-Total", "HOCKEY", "hockey-link-", "https://t.me/example_channel"},
                {"Kabaddi", "KABBADI-Total", "KABADDI", "kabaddi-link-", "https://t.me/examplechannel"}});
    }

    private final String button;
    private final String total;
    private final String prefix;
    private final String link;
    private final String channel;
    private MainActivity activity;

    public MatchListTest(String button, String total, String prefix, String link, String channel) {
        this.button = button;
        this.total = total;
        this.prefix = prefix;
        this.link = link;
        this.channel = channel;
    }

    /**
     * Card ids in display order; card n is CARDS[n - 1].
     */
    static final int[] CARDS = {R.id.nbabut1, R.id.nbabut2, R.id.nbabut3, R.id.nbabut4, R.id.nbabut5, R.id.nbabut6};

    @Before
    public void openList() {
        set("HOCKEY-Total", "0");
        set("KABBADI-Total", "0");
        activity = MainActivityTest.start();
        MainActivityTest.click(activity, button);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes a count, delivers it, and checks that exactly the first shown cards are visible and
     * the rest are gone.
     */
    private void count(String value, int shown) {
        set(total, value);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 6; i++) {
            assertEquals(value + ", card " + (i + 1), i < shown ? View.VISIBLE : View.GONE,
                    activity.findViewById(CARDS[i]).getVisibility());
        }
    }

    @Test
    public void countShowsThatManyCards() {
        // The first count, "0", showed no card and still ended the loading state.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar2).getVisibility());
        for (int n = 1; n <= 6; n++) {
            count(String.valueOf(n), n);
        }
        // Going back from 6 to 2 hides cards 3 to 6 again. A null total, or "7", which is more
        // than six cards, hides all of them.
        count("2", 2);
        count(null, 0);
        count("7", 0);
    }

    @Test
    public void cardsShowTheirTextsAndImagesLive() throws Exception {
        int[][] texts = {{R.id.nbatitle1, R.id.nbavs1, R.id.nbatime1}, {R.id.nbatitle2, R.id.nbavs2, R.id.nbatime2},
                {R.id.nbatitle3, R.id.nbavs3, R.id.nbatime3}, {R.id.nbatitle4, R.id.nbavs4, R.id.nbatime4},
                {R.id.nbatitle5, R.id.nbavs5, R.id.nbatime5}, {R.id.nbatitle6, R.id.nbavs6, R.id.nbatime6}};
        int[][] images = {{R.id.nba11, R.id.nba12}, {R.id.nba21, R.id.nba22}, {R.id.nba31, R.id.nba32},
                {R.id.nba41, R.id.nba42}, {R.id.nba51, R.id.nba52}, {R.id.nba61, R.id.nba62}};
        // Keys for card n are prefix-n for the title, prefix-n-vs, prefix + "time1" + n for the
        // time, and img-prefix-n + j for image j. For example, hockey card 3, image 2 reads
        // "img-HOCKEY-32", which gets a PNG 8 pixels wide (3 * 2 + 2).
        for (int n = 1; n <= 6; n++) {
            set(prefix + "-" + n, "title " + n);
            set(prefix + "-" + n + "-vs", "vs " + n);
            set(prefix + "time1" + n, "time " + n);
            for (int j = 1; j <= 2; j++) {
                set("img-" + prefix + "-" + n + j, png(n * 2 + j));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int n = 1; n <= 6; n++) {
            assertEquals("title " + n, text(texts[n - 1][0]));
            assertEquals("vs " + n, text(texts[n - 1][1]));
            assertEquals("time " + n, text(texts[n - 1][2]));
        }
        set(prefix + "-4-vs", "changed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("changed", text(R.id.nbavs4));

        // Each image is as wide as its number, so a mix-up of views shows.
        for (int n = 1; n <= 6; n++) {
            for (int j = 1; j <= 2; j++) {
                // The widths 3 to 14 all differ, so an image shown in the wrong view fails the
                // width check.
                awaitImage(activity.findViewById(images[n - 1][j - 1]), n * 2 + j);
            }
        }
    }

    @Test
    public void aListWhoseViewIsGoneStopsFollowingTheDatabase() {
        // Keeps a view of the first list. Tapping the sport button again replaces the fragment
        // with a new list.
        TextView old = activity.findViewById(R.id.nbatitle1);
        set(prefix + "-1", "before");
        MainActivityTest.click(activity, button);
        set(prefix + "-1", "after");
        shadowOf(Looper.getMainLooper()).idle();
        // The old view keeps "before" because the replaced list's listeners were removed, so the
        // posted "after" skips them, while the new list's view shows it.
        assertEquals("before", old.getText().toString());
        assertEquals("after", text(R.id.nbatitle1));
    }

    /** Lets Picasso finish (it decodes on its own threads) until the view shows an image that wide. */
    static void awaitImage(ImageView image, int width) throws Exception {
        // Picasso decodes off the main thread. The loop sleeps to let that work run, then moves
        // the looper 250 ms ahead to run the result. Ten seconds of real time bound the wait, and
        // the asserts then report a missing or wrong image.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == width)
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertEquals(width, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    static String png(int width) throws Exception {
        // The image is written to a temporary PNG file and passed as a file URI for Picasso to
        // load. It is the given width wide and 2 pixels high.
        File file = File.createTempFile("img", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, 2, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    @Test
    public void tappingACardOpensItsLatestLink() {
        // All six cards are made visible before any is tapped.
        count("6", 6);
        for (int n = 1; n <= 6; n++) {
            set(link + n, "https://old.example/" + n);
            set(link + n, "https://match.example/" + n);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int n = 1; n <= 6; n++) {
            activity.findViewById(CARDS[n - 1]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(matchone.class.getName(), started.getComponent().getClassName());
            assertEquals("https://match.example/" + n, started.getStringExtra("link"));
        }
        activity.findViewById(CARDS[5]).performClick();
        // Builds the match screen from the intent that the sixth card started, to check that its
        // web view loads the link the intent carried.
        matchone match = Robolectric.buildActivity(matchone.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView web = match.findViewById(R.id.webView);
        assertEquals("https://match.example/6", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void tappingTheChannelOpensItsAddress() {
        // The channel button must start an ACTION_VIEW intent whose data is the sport's channel
        // address.
        activity.findViewById(R.id.tele1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(channel, started.getDataString());
    }
}
