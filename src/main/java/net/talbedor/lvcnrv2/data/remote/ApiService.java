/*
 * Declares the JSON endpoints as Retrofit calls, each returning a Single that emits the body
 * parsed by Gson into the model types, or an error, with paths resolved against the base URL that
 * ApiClient sets.
 */
package net.talbedor.lvcnrv2.data.remote;

import io.reactivex.Single;

import java.util.List;

import net.talbedor.lvcnrv2.data.remote.model.Announcement;
import net.talbedor.lvcnrv2.data.remote.model.Ban;
import net.talbedor.lvcnrv2.data.remote.model.Leaderboard;
import net.talbedor.lvcnrv2.data.remote.model.PlayersResponse;
import net.talbedor.lvcnrv2.data.remote.model.Profile;
import net.talbedor.lvcnrv2.data.remote.model.Server;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {

    @GET("players.json")
    Single<PlayersResponse> getPlayers();

    @GET("bans.json")
    Single<List<Ban>> getBans();

    /**
     * The caller supplies the whole relative path, e.g. "weekly.json" fetches the base URL plus
     * weekly.json.
     */
    @GET("{fileName}")
    Single<List<Leaderboard>> getLeaderboard(@Path("fileName") String fileName);

    @GET("profile/{name}.json")
    Single<Profile> getProfile(@Path("name") String name);

    @GET("announcements.json")
    Single<List<Announcement>> getAnnouncements();

    @GET("network.json")
    Single<List<Server>> getNetwork();
}
