/*
 * Robolectric tests against a local ApiServer: one drives startup routing, visit setup and push
 * registration, and the other taps each lecture screen in landscape.
 */
package unnamed;

import static com.udemy.android.client.helper.UdemyAPIRequestInterceptor.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.*;
import android.net.Uri;
import android.view.*;

import com.udemy.android.*;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.lecture.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final String KEY = "com.udemy.android.sa.gettingStartedWithFa.";
    final UdemyApplication app = (UdemyApplication) RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    /**
     * Static so that every test instance shares one server; port 0 takes a free port, and the
     * bearer token "known" maps to user id 42.
     */
    static ApiServer server;

    public AppTest() throws Exception {
        if (server == null) {
            server = new ApiServer(0, "known=42");
        }
        // Set before the application builds its API client, which reads baseUrl only once.
        UdemyAPIConstants.baseUrl = "http://localhost:" + server.http.getAddress().getPort();
    }

    static void await(BooleanSupplier done) throws Exception {
        // Polls up to 250 times, 20 ms apart (about five seconds), and idles the main looper each
        // time so posted runnables and callbacks run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    String start(Uri deeplink) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).setData(deeplink)).setup().get();
        await(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName().substring(18) + " " + next.getData();
    }

    @Test
    public void splashStartSetsUpVisitAndRoutesThenDeviceRegisters() throws Exception {
        // Clearing the static tokens lets the await below detect the new visit.
        visitToken = visitorToken = null;
        // No bearer token is stored, so startup is expected to land on login.
        assertEquals("LoginActivity null", start(null));
        await(() -> visitToken != null);
        String visit = visitToken, visitor = visitorToken;
        assertEquals(visit + visitor + "US", prefs.getString(KEY + "visit", "") + prefs.getString(KEY + "visitor", "")
                + prefs.getString(KEY + "country", ""));
        // A deeplink is expected to reach MainActivity with its data even without a token.
        assertEquals("MainActivity courses://c/7", start(Uri.parse("courses://c/7")));
        prefs.edit().putString(KEY + "user.bearer_token", "known").commit();
        // "known" maps to user 42, so /users/me succeeds.
        assertEquals("MainActivity null", start(null));
        // A later start creates a new visit; the visitor hash stays the same because the server
        // echoes the X-Visitor-Token header.
        await(() -> !visit.equals(visitToken));
        assertEquals(visitor, visitorToken);
        // Registration is expected to save the device token and send an event that carries user
        // 42, the device model and the token.
        new PushRegistrationReceiver().onReceive(app, new Intent().putExtra("registration_id", "tok"));
        await(() -> !server.events.isEmpty());
        assertEquals("tok", prefs.getString(KEY + "device_token", null));
        assertTrue(server.events.get(0).matches(".*userId.:.42.*model.*deviceToken.:.tok.*"));
    }

    @Test
    public void lectureTapShowsTitleInLandscapeAndVideoController() {
        // Landscape hides each title at creation, so a visible title after the tap shows that the
        // tap revealed it.
        RuntimeEnvironment.setQualifiers("land");
        for (Class<?> screen : new Class<?>[] {ArticleLectureFragment.class, PDFLectureFragment.class,
                VideoLectureFragment.class, VideoMashupLectureFragment.class}) {
            LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class,
                    new Intent(app, LectureActivity.class).putExtra("fragment", screen.getName())).setup().get()
                    .getFragmentManager().findFragmentById(android.R.id.content);
            // Child 0 is the content view, which is added before the title.
            View content = ((ViewGroup) fragment.getView()).getChildAt(0);
            // Sends both a touch and a click so that screens listening for either one react.
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            content.performClick();
            assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
            assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
        }
    }
}
