package com.dordavel.channel.plugin.android.open.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile values the host app hands over at boot; they are sent to the chat server as the user's
 * profile.
 */
public final class Profile {
    private final Map<String, Object> values = new HashMap<>();

    private Profile() {
    }

    public static Profile create() {
        return new Profile();
    }

    public Profile setName(String name) {
        return setProperty("name", name);
    }

    public Profile setEmail(String email) {
        return setProperty("email", email);
    }

    public Profile setMobileNumber(String mobileNumber) {
        return setProperty("mobileNumber", mobileNumber);
    }

    public Profile setAvatarUrl(String avatarUrl) {
        return setProperty("avatarUrl", avatarUrl);
    }

    public Profile setProperty(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Map<String, Object> toMap() {
        return values;
    }
}
