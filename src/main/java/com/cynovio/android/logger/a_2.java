/*
 * Builds a logger that joins a b_2 log queue to a c_2 object aimed at the versioned log path, plus
 * a single-thread executor for failed hand-offs. The constructor wires the parts, and a() must
 * then start their worker threads. The queue thread fills default fields through the inner b_2
 * mapper and passes each drained batch to a_3, which puts it on the c_2 object's d field.
 */
package com.cynovio.android.logger;

import android.content.Context;
import android.content.IntentFilter;

import analytics.LogMapper;
import app.error.ConfigDefaults;
import logging.ConnectivityReceiver;
import logging.LogBatch;
import logging.LogSendFailureTask;
import logging.LogVersion;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * NHN Cloud Log.
 */
public class a_2 {

	public final LogVersion a;
	public final String b;
	public final String c;
	public final com.cynovio.android.logger.b_2 d;
	public final com.cynovio.android.logger.c_2 e;
	public final ExecutorService f;

	/**
	 * 로거 생성자.
	 *
	 * @param context        context
	 * @param host           로그 호스트
	 * @param version        로그 버전
	 * @param projectName    프로젝트 이름
	 * @param projectVersion 프로젝트 버전
	 * @throws MalformedURLException 호스트 URL이 잘못된 경우
	 */
	public a_2(Context context, String host, LogVersion version, String projectName, String projectVersion) throws MalformedURLException {

		com.cynovio.android.logger.b_2 queue = new com.cynovio.android.logger.b_2();
		int timeout = ConfigDefaults.DEFAULT_MODE;
		// With version value v1 the path is /v1/log. Its leading slash makes it replace any path
		// in host, keeping only the scheme, authority and port, and a malformed host throws
		// MalformedURLException.
		String path = String.format("/%s/log", version.value);
		URL url = new URL(new URL(host), path);
		com.cynovio.android.logger.c_2 sender = new com.cynovio.android.logger.c_2(context, url, projectName);

		this.a = version;
		this.b = projectName;
		this.c = projectVersion;

		this.d = queue;
		// These are the inner a_3 and b_2, not the package classes, so every drained log gets
		// defaults before it is dispatched.
		this.d.e = new a_3();
		this.d.c.add(new b_2());

		this.e = sender;
		// The inner c_2, not the package class of the same name.
		this.e.f = new c_2();

		this.f = Executors.newSingleThreadExecutor();
	}

	/**
	 * 로거를 시작한다.
	 */
	public void a() {
		com.cynovio.android.logger.b_2 queue = d;
		// The null check and the start happen under the queue's lock, so repeated a() calls start
		// at most one drain thread.
		synchronized (queue) {
			if (queue.d == null) {
				queue.d = queue.new c_2();
				queue.d.start();
			}
		}

		com.cynovio.android.logger.c_2 sender = e;
		synchronized (sender) {
			if (sender.e == null) {
				sender.e = sender.new b_2();
				sender.e.start();
			}
		}
		// This registers a new ConnectivityReceiver through the c_2 object's a field on every call
		// to a().
		synchronized (sender) {
			sender.a.registerReceiver(new ConnectivityReceiver(sender), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
		}
	}

	public class a_3 implements com.cynovio.android.logger.b_2.b_3 {

		@Override
		public void onDispatch(List<LogData> frozen) {

			try {
				// If the wait in put is interrupted, the batch is handed to LogSendFailureTask on
				// executor f instead of being lost.
				a_2.this.e.d.put(new LogBatch(frozen));

			} catch (InterruptedException ex) {
				a_2.this.f.execute(new LogSendFailureTask(a_2.this, frozen, ex));
			}

		}

	}

	public class b_2 implements LogMapper {

		@Override
		public Map<String, Object> toMap(LogData data) {
			// Only defaults for missing keys go into the map. The queue thread merges it into the
			// log with putAll, so values already present are kept.
			Map<String, Object> map = new HashMap<>();

			if ((String) data.get("projectName") == null) {
				map.put("projectName", a_2.this.b);
			}
			if ((String) data.get("projectVersion") == null) {
				map.put("projectVersion", a_2.this.c);
			}
			if ((String) data.get("logType") == null) {
				map.put("logType", "DEFAULT");
			}

			// 지정된 로그 버전은 알려진 버전이어야 한다.
			String logVersion = (String) data.get("logVersion");
			LogVersion version;
			// A non-empty logVersion is matched case-insensitively against LogVersion.versions and
			// throws if unknown. A null or empty value gets this logger's version.
			if (logVersion != null && !logVersion.isEmpty()) {
				version = LogVersion.versions.get(logVersion.toLowerCase());
				if (version == null) {
					throw new IllegalArgumentException("Unknown version constant [" + logVersion + "].");
				}
			} else {
				version = null;
			}
			if (version == null) {
				map.put("logVersion", a_2.this.a.value);
			}

			if ((String) data.get("logSource") == null) {
				map.put("logSource", "cynovio-sdk");
			}
			Long createTime = (Long) data.get("createTime");
			// A missing createTime or 0L becomes the current time in milliseconds; a stored
			// Integer would throw ClassCastException here.
			if ((createTime == null ? 0L : createTime.longValue()) == 0L) {
				map.put("createTime", System.currentTimeMillis());
			}
			if ((String) data.get("transactionID") == null) {
				map.put("transactionID", UUID.randomUUID().toString());
			}

			return map;
		}

	}

	/**
	 * Adds no members; the constructor installs it as the c_2 object's f field.
	 */
	public class c_2 implements com.cynovio.android.logger.c_2.a_2 {

	}

}
