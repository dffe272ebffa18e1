/*
 * Starts an activity from a context with an intent, an optional request code and optional launch
 * options, which Builder.build fixes into the launcher. Extras go straight into the Builder's
 * Intent, and the launcher keeps that same Intent object, so withNewTaskFlags and getIntent act on
 * what launch() sends.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import androidx.core.app.ActivityOptionsCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityLauncher {
    public final ActivityOptionsCompat options;

    @NonNull
    public final Context context;

    @NonNull
    public final Intent intent;

    public final int requestCode;

    public ActivityLauncher(Context context, Intent intent, int requestCode, ActivityOptionsCompat options, DefaultConstructorMarker defaultConstructorMarker) {
        this.context = context;
        this.intent = intent;
        this.requestCode = requestCode;
        this.options = options;
    }

    /**
     * setFlags replaces any flags already on the intent rather than adding to them, and the
     * launcher is returned for chaining.
     */
    @NonNull
    public final ActivityLauncher withNewTaskFlags() {
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        this.intent.setFlags(872415232);
        return this;
    }

    @NonNull
    public final Intent getIntent() {
        return this.intent;
    }

    public final void launch() {
        int requestCode = this.requestCode;
        // Only a positive request code with an Activity context uses startActivityForResult, and
        // the options are then not used. Otherwise the options, when set, are passed as a bundle,
        // and if not the start is plain. Example: the Builder default of -1 never takes the first
        // path, even from an Activity.
        if (requestCode > 0 && this.context instanceof Activity) {
            ((Activity) this.context).startActivityForResult(this.intent, requestCode);
        } else if (this.options != null) {
            this.context.startActivity(this.intent, this.options.toBundle());
        } else {
            this.context.startActivity(this.intent);
        }
    }

    public static final class Builder {
        public int requestCode;

        @Nullable
        public ActivityOptionsCompat options;

        @NonNull
        public final Context context;

        @NonNull
        public final Intent intent;

        @NonNull
        public final Builder putExtra(@NotNull String name, @NotNull String value) {
            this.intent.putExtra(name, value);
            return this;
        }

        @NonNull
        public final ActivityLauncher build() {
            return new ActivityLauncher(this.context, this.intent, this.requestCode, this.options, null);
        }

        public Builder(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
            // -1 means no result is requested, because launch() needs a code above 0.
            this.requestCode = -1;
        }

        /**
         * Builds an explicit intent aimed at cls.
         */
        public Builder(Context context, Class<?> cls) {
            this(context, new Intent(context, cls));
        }
    }
}
