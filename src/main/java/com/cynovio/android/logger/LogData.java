package com.cynovio.android.logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import logging.LogLevel;

/**
 * 로그 데이터.
 */
public class LogData extends HashMap<String, Object> {

	private static final long serialVersionUID = 3721944969307887185L;

	/**
	 * 객체를 생성한다.
	 */
	public LogData() {
		super();
	}

	public LogData(Map<String, Object> data) {
		super();
		putAll(data);
	}

	/**
	 * 값을 저장 가능한 형태로 변환한다. 숫자와 문자열은 그대로, 그 외는 문자열로 저장한다.
	 */
	public final Object b(String key, Object value) {
		// A null value stays null, so put stores a null mapping for the key.
		if (value == null) {
			return null;
		}

		if (value instanceof Serializable) {
			// Numbers and strings are kept as they are; every other value, Serializable or not, is
			// stored as its toString.
			if (value instanceof Number || value instanceof String) {
				return value;
			} else if (value instanceof Map && key != null && key.length() > 0 && key.charAt(0) == '_') {
				// '_'로 시작하는 키의 Map 값은 문자열 키 항목만 변환하여 Map으로 유지한다.

				Map<String, Object> ret = new HashMap<>();

				// Only maps under keys starting with '_' stay maps. Non-String keys and entries
				// that convert to null are dropped, and a nested map stays a map only if its own
				// key starts with '_'.
				Map orig = (Map) value;
				Iterator i = orig.keySet().iterator();

				while (i.hasNext()) {
					Object tempKey = i.next();

					if (tempKey instanceof String) {
						String realKey = (String) tempKey;
						Object realValue = b(realKey, orig.get(tempKey));

						if (realValue != null) {
							ret.put(realKey, realValue);
						}
					}
				}

				return ret;
			}
		}

		return value.toString();
	}

	/**
	 * 로그 레벨을 지정한다.
	 *
	 * @param logLevel 로그 레벨
	 */
	public void c(LogLevel logLevel) {
		super.put("logLevel", b("logLevel", logLevel.value));
	}

	/**
	 * 로그 본문을 지정한다.
	 *
	 * @param body 본문
	 */
	public void e(String body) {
		super.put("body", b("body", body));
	}

	@Override
	public Object put(String key, Object value) {
		// Every put, including putAll below, goes through b, so stored values are always in
		// converted form.
		return super.put(key, b(key, value));
	}

	/**
	 * 전송 시간을 지정한다.
	 *
	 * @param sendTime 전송 시간
	 */
	public void g(long sendTime) {
		super.put("sendTime", b("sendTime", sendTime));
	}

	/**
	 * 로그 타입을 지정한다.
	 *
	 * @param logType 타입
	 */
	public void h(String logType) {
		super.put("logType", b("logType", logType));
	}

	@Override
	public void putAll(Map<? extends String, ?> m) {
		// Each entry goes through the overridden put so that its value is converted.
		for (String k : m.keySet()) {
			put(k, m.get(k));
		}
	}

}
