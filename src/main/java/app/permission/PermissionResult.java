/*
 * Models a permission request outcome as Granted, a single shared instance, or Denied, which
 * records whether the denial is permanent.
 */
package app.permission;

public interface PermissionResult {

    public final class Denied implements PermissionResult {

        public final boolean isPermanently;

        public Denied(boolean isPermanently) {
            this.isPermanently = isPermanently;
        }

        public final boolean getPermanent() {
            return this.isPermanently;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PermissionResult.Denied)) {
                return false;
            } else {
                PermissionResult.Denied otherDenied = (PermissionResult.Denied) other;
                // Two Denied values are equal exactly when their permanence flags match, and
                // hashCode hashes that same flag so equal values hash alike.
                return this.isPermanently == otherDenied.isPermanently;
            }
        }

        @Override
        public int hashCode() {
            return Boolean.valueOf(this.isPermanently).hashCode();
        }

        @Override
        public String toString() {
            return "DENIED(isPermanently=" + this.isPermanently + ")";
        }

    }

    public static final class Granted implements PermissionResult {

        /**
         * Granted has no fields and keeps identity equality, so comparisons only work against this
         * shared instance.
         */
        public static final Granted instance = new Granted();
    }
}
