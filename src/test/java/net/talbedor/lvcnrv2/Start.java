package net.talbedor.lvcnrv2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import net.talbedor.lvcnrv2.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine (see ./start): opens MainActivity under Robolectric against the
 * API at the "api.url" property, picks the drawer item named by the "item" property, if any, waits
 * for the screen's load to finish and prints the title and what the screen shows. Surefire does
 * not run it by default.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = ServedApp.startMain();
        String item = System.getProperty("item", "");
        if (!item.isEmpty()) {
            NavigationView navigation = activity.findViewById(R.id.a_main_navigation);
            for (int i = 0; i < navigation.getMenu().size(); i++) {
                MenuItem menuItem = navigation.getMenu().getItem(i);
                if (menuItem.getTitle().toString().equalsIgnoreCase(item)) {
                    ServedApp.select(activity, menuItem.getItemId());
                }
            }
        }
        View frame = activity.findViewById(R.id.a_main_frame);
        shadowOf(Looper.getMainLooper()).idle();
        ServedApp.await(() -> {
            ProgressBar progress = ServedApp.find(frame, ProgressBar.class);
            return progress == null || !progress.isShown();
        });

        System.out.println("\n" + ServedApp.title(activity));
        RecyclerView list = ServedApp.find(frame, RecyclerView.class);
        if (list.isShown()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  " + String.join(" | ", ServedApp.texts(list.getChildAt(i))));
            }
        } else {
            for (String text : ServedApp.texts(frame)) {
                System.out.println("  " + text.replace("\n", "\n  "));
            }
        }
        System.out.println();
    }
}
