package com.dordavel.channel.plugin.android.fcm;

public final class R {
	private R() {
	}
}
