/*
 * Data holder for one app's name, icon address and link, which Gson maps from the JSON keys given
 * on each field.
 */
package app.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * One app entry of the market list.
 * */
public class AppItem {
    @Expose
    @SerializedName("app_name")
    public String appName;
    @Expose
    @SerializedName("app_icon")
    public String appIcon;
    @Expose
    @SerializedName("app_link")
    public String appLink;
}
