/*
 * Defines a callback that receives an activity result as a request code, a result code and an
 * optional Intent. It also holds an immutable value class that bundles those three values with
 * value-based equality, hashing and a readable text form.
 */
package app.intent;

import android.content.Intent;

import java.util.Objects;


public interface ActivityResultCallback {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Its equals and hashCode read the same three fields, so equal holders always produce the same
     * hash.
     */
    final class ActivityResultParameters {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActivityResultParameters)) {
                return false;
            }
            ActivityResultParameters other = (ActivityResultParameters) o;
            if (requestCode != other.requestCode) {
                return false;
            }
            if (resultCode != other.resultCode) {
                return false;
            }
            // Null data on both sides counts as equal; otherwise the Intents' own equals decides.
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields as ((requestCode*31)+resultCode)*31+dataHash. For requestCode 1,
            // resultCode -1 and null data: 1*31=31, then (31-1)*31=930, plus 0 gives 930.
            int result = Integer.hashCode(requestCode) * 31;
            int hash = (result + Integer.hashCode(resultCode)) * 31;
            Intent data = this.data;
            return hash + (data == null ? 0 : data.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("ActivityResultParameters(requestCode=").append(requestCode)
                    .append(", resultCode=").append(resultCode).append(", data=").append(data).append(')').toString();
        }
    }
}
