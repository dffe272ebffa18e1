/*
 * Read-only holder of four user values fixed in the constructor; the host app only gets them
 * through getters.
 */
package com.dordavel.channel.plugin.android.open.model;

/**
 * The booted user as the host app sees it.
 */
public final class User {
    private final String id;
    private final String memberId;
    private final String name;
    /**
     * A primitive int, so unlike the three strings it is never null.
     */
    private final int alert;

    public User(String id, String memberId, String name, int alert) {
        this.id = id;
        this.memberId = memberId;
        this.name = name;
        this.alert = alert;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public int getAlert() {
        return alert;
    }
}
