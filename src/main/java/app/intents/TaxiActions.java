/*
 * Holds the single intent action for reserving a taxi; the private constructor prevents instances.
 */
package app.intents;

import androidx.annotation.NonNull;

public class TaxiActions {
    @NonNull
    public static final String ACTION_RESERVE_TAXI_RESERVATION =
            "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

    private TaxiActions() {
    }
}
