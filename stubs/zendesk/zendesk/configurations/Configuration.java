// Stands in for Zendesk's Configuration (zendesk.configurations): a screen's settings handed to another screen.
package zendesk.configurations;

import java.io.Serializable;

public interface Configuration extends Serializable {
}
