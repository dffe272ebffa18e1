/*
 * Enumerates list loading states, each pairing a label with an integer code; getStateCode exposes
 * the code, which is 0 to 2, or -1 for the nothing state.
 */
package com.rennovik.app.list.adapter;

/**
 * LoadState for Rennovik
 */
public enum RennovikLoadState {
	/**
	 * 로딩중
	 */
	LOAD_STATE_LOADING ("Loading",       0),

	/*
	 * 더보기
	 */
	LOAD_STATE_MORE ("More",       1),

	/*
	 * 빈목록
	 */
	LOAD_STATE_EMPTY ("Empty",       2),

	LOAD_STATE_NOTHING("Nothing",    -1);

	private final String state;
	private final int stateCode;

	RennovikLoadState(String state, int stateCode) {
		this.state = state;
		this.stateCode = stateCode;
	}

	public final int getStateCode() {
		return this.stateCode;
	}
}
