package com.cynovio.android.logger;

import analytics.LogMapper;
import model.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 로그 큐.
 */
public class b_2 {

	public c_2 d;
	public b_3 e;
	public final BlockingQueue<LogData> a;
	public final List<BaseModel> b;
	public final List<LogMapper> c;

	public class c_2 extends Thread {

		@Override
		public void run() {

			// The loop ends only when the thread is interrupted and the queue is empty.
			while (!Thread.currentThread().isInterrupted() || !b_2.this.a.isEmpty()) {

				try {
					List<LogData> updated = new ArrayList<>();
					// take blocks until one log arrives; once interrupted, poll drains without blocking.
					LogData next = Thread.currentThread().isInterrupted()
							? b_2.this.a.poll() : b_2.this.a.take();
					if (next != null) {
						updated.add(next);
					}

					// 대기열에 로그 항목이 남아있으면 가져옵니다.
					while ((next = b_2.this.a.poll()) != null) {
						updated.add(next);
					}

					// 필터가 반환한 값을 로그에 반영합니다.
					for (LogMapper f : b_2.this.c) {
						for (LogData l : updated) {
							// Each mapper reads a copy, so its own lookups are unaffected while
							// the original is updated.
							l.putAll(f.toMap(new LogData(l)));
						}
					} // for filters

					// 활성 로그는 처리를 위해 동결됩니다.
					List<LogData> frozen = new ArrayList<>(updated);

					for (BaseModel m : b_2.this.b) {
						Objects.requireNonNull(m);
					} // for processor

					if (frozen.size() > 0) {
						b_3 listener = b_2.this.e;
						if (listener != null) {
							listener.onDispatch(frozen);
						}
					}

					// Don't hog the thread
					Thread.sleep(10);

				} catch (InterruptedException e) {
					// Restores the interrupt flag cleared by the exception, so the loop condition
					// can see it.
					Thread.currentThread().interrupt();
				} // try-catch

			} // while.

		} // run.

	}

	/**
	 * Queue 디스패치 리스너.
	 */
	public interface b_3 {
		/**
		 * 큐에서 꺼낸 로그 묶음을 전달한다.
		 *
		 * @param frozen 동결된 로그 목록
		 */
		void onDispatch(List<LogData> frozen);
	}

	/**
	 * 로그 큐 객체를 생성한다.
	 */
	public b_2() {

		// Bounded at 2048 entries.
		this.a = new LinkedBlockingDeque<>(2048);
		// Copy-on-write lists let the worker iterate while other threads add processors or
		// mappers.
		this.b = new CopyOnWriteArrayList<>();
		this.c = new CopyOnWriteArrayList<>();

	}

}
