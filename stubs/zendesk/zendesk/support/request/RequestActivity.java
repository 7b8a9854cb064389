// Stands in for Zendesk Support's RequestActivity (com.zendesk:support), which the registry doesn't serve: the
// app only builds its configuration, to hand to the help centre as its "contact us" screen.
package zendesk.support.request;

import android.app.Activity;

import zendesk.configurations.Configuration;

public class RequestActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Configuration config() {
            return new Configuration() {
            };
        }
    }
}
