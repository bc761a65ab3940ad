/*
 * Shows one player's profile. It subscribes to the view model's loading, profile and error
 * streams, then asks it to fetch the profile for the name in the "player" extra. Results arrive on
 * the main thread, so the callbacks set the views directly.
 */
package net.talbedor.lvcnrv2.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.CompositeDisposable;

import net.talbedor.lvcnrv2.R;

/**
 * Shows the profile of the player named by the "player" extra. Back returns to the list that
 * started it.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * Holds the three subscriptions, whose callbacks reference this activity's views, until
     * onDestroy disposes them.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        View progress = findViewById(R.id.a_profile_progress);
        View content = findViewById(R.id.a_profile_content);
        TextView error = findViewById(R.id.a_profile_error);
        TextView name = findViewById(R.id.a_profile_name);
        TextView score = findViewById(R.id.a_profile_score);
        TextView kills = findViewById(R.id.a_profile_kills);
        TextView deaths = findViewById(R.id.a_profile_deaths);

        ProfileViewModel viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        // Loading only toggles the progress view here; content and error keep whatever the last
        // result left them.
        disposable.add(viewModel.getLoading().subscribe(loading ->
                progress.setVisibility(loading ? View.VISIBLE : View.GONE)));

        disposable.add(viewModel.getProfile().subscribe(profile -> {
            name.setText(profile.getName());
            // Each count is prefixed with its label, so a score of 120 shows as "Score: 120".
            score.setText("Score: " + profile.getScore());
            kills.setText("Kills: " + profile.getKills());
            deaths.setText("Deaths: " + profile.getDeaths());
            content.setVisibility(View.VISIBLE);
        }));

        disposable.add(viewModel.getError().subscribe(text -> {
            error.setText(text);
            error.setVisibility(View.VISIBLE);
        }));

        // Runs on every onCreate, including one after a configuration change, where the kept view
        // model starts another request.
        viewModel.fetchProfile(getIntent().getStringExtra("player"));
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
