/*
 * Runs each Robolectric test against a local MockWebServer whose responses come from a
 * path-to-JSON map filled by serve(), and gives tests helpers to wait for, find and read views.
 * Before each test the dispatcher is installed, the server started, and "api.url" set to its
 * address; after each test it is shut down. await() advances the main looper in 20 ms steps until
 * a condition holds or 10 seconds pass, and awaitTexts builds on it with texts().
 */
package net.talbedor.lvcnrv2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import net.talbedor.lvcnrv2.ui.main.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Points the app's "api.url" setting at a MockWebServer that serves the JSON given to serve(),
 * and 404 for any other path.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServedApp {

    /**
     * Protected so tests can read the request count.
     */
    protected final MockWebServer server = new MockWebServer();
    private final Map<String, String> bodies = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes any query string, so a request carrying one only matches a key
                // that includes it.
                String body = bodies.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        // The server has to be started before url() can report its port.
        server.start();
        System.setProperty("api.url", server.url("/").toString());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected void serve(String path, String json) {
        // A later call for the same path replaces the body, and it affects the next request even
        // after the server has started.
        bodies.put(path, json);
    }

    /** Runs the main looper until the condition holds, as the app's requests finish elsewhere. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Once 10 seconds have passed, the test fails here instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advancing the main looper clock runs the callbacks that were posted there, such as
            // results arriving from the app's requests.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // isShown() skips hidden views, so texts on screens or views that are not visible are not
        // collected.
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static void awaitTexts(View root, String... texts) {
        // Each expected string must equal a whole view's text; order does not matter, and one view
        // can satisfy duplicate expected strings.
        await(() -> texts(root).containsAll(Arrays.asList(texts)));
    }

    /** The first view of the type under root, depth first. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // A view that is not a ViewGroup ends the loop at once, so leaves only match by their own
        // type.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** MainActivity started, in a controller that can also recreate it. */
    protected static ActivityController<MainActivity> controlMain() {
        // setup() takes the activity through create, start and resume, so the first screen has
        // already begun loading.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    protected static MainActivity startMain() {
        return controlMain().get();
    }

    /** Picks a drawer item as a tap on it does. */
    protected static void select(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.a_main_navigation);
        navigation.getMenu().performIdentifierAction(itemId, 0);
    }

    protected static CharSequence title(MainActivity activity) {
        return ((CollapsingToolbarLayout) activity.findViewById(R.id.a_main_collapsing)).getTitle();
    }
}
