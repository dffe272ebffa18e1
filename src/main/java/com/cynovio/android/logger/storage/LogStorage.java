package com.cynovio.android.logger.storage;

import logging.LogBatch;

/**
 * Batch store that the poll, save and delete tasks reach through LogStorageRegistry.
 */
public interface LogStorage {

    /**
     * 저장된 로그를 꺼낸다.
     *
     * @return 로그 배치
     * @throws Exception exception
     */
    LogBatch poll() throws Exception;

    /**
     * 로그를 배치 단위로 저장한다.
     *
     * @param log 로그 배치
     * @throws Exception exception
     */
    void push(LogBatch log) throws Exception;

    /**
     * 저장된 로그 배치를 삭제한다.
     *
     * @param log 로그 배치
     */
    boolean remove(LogBatch log);
}
