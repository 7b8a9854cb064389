// Stands in for WalletConnect v1's Session (com.github.WalletConnect:kotlin-walletconnect-lib), which the registry
// doesn't serve: the session's callback, its statuses, method calls and the peer's description.
package org.walletconnect;

import java.util.List;

public interface Session {

    interface Callback {
        void onStatus(Status status);

        void onMethodCall(MethodCall call);
    }

    abstract class Status {
        public static final Status Connected = new Named("Connected");
        public static final Status Disconnected = new Named("Disconnected");
        public static final Status Approved = new Named("Approved");
        public static final Status Closed = new Named("Closed");

        private static final class Named extends Status {
            private final String name;

            Named(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return name;
            }
        }

        public static final class Error extends Status {
            private final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }
        }
    }

    abstract class MethodCall {
    }

    final class PeerMeta {
        private final String name;

        /**
         * This stub keeps only the name and drops url, description and icons, whereas
         * WalletConnect's own PeerMeta keeps all four as readable properties.
         */
        public PeerMeta(String url, String name, String description, List<String> icons) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
