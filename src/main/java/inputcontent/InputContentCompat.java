package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds a content URI, its description and an optional link URI.
 *
 * <p>On Android devices with API levels 25 or later, the data is kept in a
 * {@link android.view.inputmethod.InputContentInfo}.</p>
 */
public final class InputContentCompat {

    /**
     * Define an internal interface to hide implementation details related to Android versions with
     * compatibility for {@link android.view.inputmethod.InputContentInfo}. Within this interface,
     * {@link Object} is used instead of {@link android.view.inputmethod.InputContentInfo}.
     */
    public interface InputContentImpl {
        Uri getContentUri();
        ClipDescription getDescription();
        Uri getLinkUri();

        void requestPermission();
        Object getInfo();
    }

    /**
     * Chosen on API 25 and later. Every accessor forwards to the platform InputContentInfo held in
     * mObject.
     */
    public static final class InputContentInfoImpl implements InputContentImpl {
        public final InputContentInfo mObject;

        public InputContentInfoImpl(Uri contentUri, ClipDescription description,
                Uri linkUri) {
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * The argument must be an InputContentInfo, otherwise the cast throws ClassCastException
         * here rather than on first use.
         */
        public InputContentInfoImpl(Object inputContentInfo) {
            mObject = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public void requestPermission() {
            mObject.requestPermission();
        }

        @Override
        public Object getInfo() {
            return mObject;
        }
    }

    /**
     * Chosen below API 25. It stores the three values exactly as passed, including a null link
     * URI.
     */
    public static final class FallbackInputContentImpl implements InputContentImpl {

        public final Uri mContentUri;
        public final ClipDescription mDescription;
        public final Uri mLinkUri;

        public FallbackInputContentImpl(Uri contentUri, ClipDescription description,
                Uri linkUri) {
            mContentUri = contentUri;
            mDescription = description;
            mLinkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return mContentUri;
        }

        @Override
        public Uri getLinkUri() {
            return mLinkUri;
        }
        @Override
        public ClipDescription getDescription() {
            return mDescription;
        }

        /**
         * There is no platform object to grant access through, so this does nothing.
         */
        @Override
        public void requestPermission() {}

        @Override
        public Object getInfo() {
            // Always null, because no InputContentInfo exists on this path.
            return null;
        }
    }

    public final InputContentImpl mImpl;

    /**
     * Creates a new {@link InputContentCompat} instance.
     *
     * @param contentUri Content URI to be exported from the IME to the target application
     * @param description Metadata of the content
     * @param linkUri A URI to be associated with the content. {@code null} to be ignored
     */
    public InputContentCompat(Uri contentUri, ClipDescription description,
            Uri linkUri) {
        // InputContentInfo exists only from API 25, so the version check must come before it is
        // constructed.
        if (Build.VERSION.SDK_INT >= 25) {
            mImpl = new InputContentInfoImpl(contentUri, description, linkUri);
        } else {
            mImpl = new FallbackInputContentImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps the given implementation as is, with no version check.
     */
    public InputContentCompat(InputContentImpl inputContentInfo) {
        mImpl = inputContentInfo;
    }
}
