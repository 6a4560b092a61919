/*
 * Checks the codes screen. Its text follows "ALL-CODES" until the activity is destroyed, its
 * interstitial is shown only once the ad has loaded, and Send passes the typed feedback to a mail
 * chooser.
 */
package co.lorrora.dreampro;

import static co.lorrora.dreampro.MainActivityTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class matchtwoTest {

    private static boolean interstitialShown() {
        // show() on the interstitial logs "interstitial shown" under "Ads", so this log tells
        // whether the ad was shown.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("interstitial shown"));
    }

    @Test
    public void codesFollowTheDatabase() {
        set("ALL-CODES", "CODE1");
        ActivityController<matchtwo> controller = Robolectric.buildActivity(matchtwo.class).setup();
        TextView codes = controller.get().findViewById(R.id.codes);
        // No idle is needed here: the lifecycle steps of setup already ran the posted first
        // delivery, so CODE1 shows.
        assertEquals("CODE1", codes.getText().toString());
        set("ALL-CODES", "CODE2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CODE2", codes.getText().toString());

        // After destroy, CODE3 must not arrive, so the screen has to remove its listener by then.
        controller.pause().stop().destroy();
        set("ALL-CODES", "CODE3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CODE2", codes.getText().toString());
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        // Only create runs. The ad's load finishes in a later post to the main looper, so
        // displayInterstitial at this point must not show it, and the show has to follow once that
        // post runs.
        matchtwo activity = Robolectric.buildActivity(matchtwo.class).create().get();
        activity.displayInterstitial();
        assertFalse(interstitialShown());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitialShown());
    }

    @Test
    public void sendMailsTheTypedFeedback() {
        matchtwo activity = Robolectric.buildActivity(matchtwo.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText("good app & more=yes");
        MainActivityTest.click(activity, "Send");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent in EXTRA_INTENT, and the mail intent is an ACTION_VIEW
        // of the mailto address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:?subject=FEED-BACK&body=good%20app%20%26%20more%3Dyes&to=feedback@mail.example",
                mail.getDataString());
    }
}
