/*
 * Captures the generic type List<AppItem> so Gson can read or write such lists.
 */
package app.download;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AppListTypeToken extends TypeToken<List<AppItem>> {}
