/*
 * Holds the Play services search intent action and its plain "query" extra key; it cannot be
 * instantiated.
 */
package app.intents;

import androidx.annotation.NonNull;

public class SearchActions {
    @NonNull
    public static final String ACTION_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

    @NonNull
    public static final String EXTRA_QUERY = "query";

    private SearchActions() {
    }
}
