/*
 * Gson target for the list reply: the JSON data array becomes apps, which stays null if the key is
 * absent.
 */
package app.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppListResponse {
    @Expose
    @SerializedName("data")
    public List<AppItem> apps = null;
}
