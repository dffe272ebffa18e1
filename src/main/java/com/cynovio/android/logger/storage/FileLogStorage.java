/*
 * Stores log batches as serialized object files ending in .tlog in one directory, each file named
 * after a batch UUID. push either appends a small batch to the last queued file or writes a new
 * file, then trims the queue to 100 entries. poll takes entries from the front of the queue and
 * rebuilds a batch from the file name and its objects. remove deletes the file named after a batch
 * id. All three are synchronized on the instance, so the queue is touched by one thread at a time.
 */
package com.cynovio.android.logger.storage;

import com.cynovio.android.logger.LogData;

import logging.LogBatch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.UUID;

/**
 * A file log storage.
 */
public class FileLogStorage implements LogStorage {

    /**
     * 20480 bytes. push appends only when both the tail file and the measured batch are below
     * this, so a failed measurement, which returns this value, never appends.
     */
    private static final long LOG_SIZE_LIMIT = 1024 * 20;
    private static final int MAX_SIZE = 100;
    public final File directory;
    public final logs.storage.LogFileDeque fileQueue;

    public FileLogStorage(String directoryName) {
        directory = new File(directoryName);
        // If mkdirs fails, only a message is printed and construction continues.
        if (!directory.exists()) {
            boolean result = directory.mkdirs();
            if (!result) {
                System.out.println("Failed to create log storage directory.");
            }
        }

        // Only names ending in .tlog, in any letter case, are listed, matching what toFilePath
        // produces.
        final logs.storage.LogFileList list = new logs.storage.LogFileList(directory, new FilenameFilter() {
            @Override
            public boolean accept(File parent, String name) {
                return name.toLowerCase().endsWith(".tlog");
            }
        });
        this.fileQueue = new logs.storage.LogFileDeque(list);
    }

    //예상 되는 사이즈를 측정한다.
    public static long measureSize(LogBatch log) {
        // Serializes every entry into memory and returns the byte count, stream header included,
        // as an estimate of the size the batch adds on disk.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(baos);
            for (LogData data : log) {
                out.writeObject(data);
            }
            return baos.toByteArray().length;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Reached only after an IOException.
        return LOG_SIZE_LIMIT;
    }

    /**
     * 저장된 로그를 꺼낸다.
     *
     * @return 로그 배치
     * @throws Exception exception
     */
    @Override
    public synchronized LogBatch poll() throws Exception {
        //1. 로그 저장파일에 접근한다.
        LogFile current = fileQueue.files.pollFirst();
        if (current != null && current.exists()) {
            // Drops the last extension, so "id.tlog" becomes "id".
            String identifier = current.getName().replaceFirst("[.][^.]+$", "");
            try {
                return new LogBatch(UUID.fromString(identifier), current.getObjects());
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }

        //2. 저장된 오브젝트를 읽는다.
        if (fileQueue.isEmpty()) {
            return null;
        }
        // Each recursion consumes one entry, so this ends once a batch is returned or the queue is
        // empty; read errors from getObjects propagate instead.
        return poll();
    }

    /**
     * 로그를 배치 단위로 저장한다.
     *
     * @param log 로그 배치
     * @throws Exception exception
     */
    @Override
    public synchronized void push(LogBatch log) throws Exception {
        UUID identifier = log.id;
        String path = toFilePath(identifier);
        //해당 저장 파일 없는 경우
        LogFile create = new LogFile(path);
        // If a file for this id already exists, nothing is written, but it is still queued below.
        if (!create.exists()) {
            //기존 파일에 붙일 건지 말건지를 결정해야한다.
            LogFile tail = fileQueue.files.peekLast();
            if (tail != null && tail.exists()) {
                //파일이 용량이 다 채워졌으면 새파일을 만들어야하므로..
                long log_size = tail.length();
                // E.g. tail 15000 bytes and batch 3000 bytes: appended, and the method returns
                // without queuing a new file; a 21000-byte tail forces a new file.
                if (log_size < LOG_SIZE_LIMIT && measureSize(log) < LOG_SIZE_LIMIT) {
                    tail.writeObjects(log, true);
                    return;
                }
            }

            create.writeObjects(log, false);
        }

        fileQueue.files.addLast(create);
        // File ordering compares path names, so the front of the queue is the lexicographically
        // smallest name, not the earliest written.
        Collections.sort(fileQueue.files);
        //3. 파일 갯수를 제한한다. (초과시 오래된 순으로 제거)
        if (fileQueue.size() > MAX_SIZE) {
            //파일을 삭제한다.
            File file = fileQueue.removeFirst();
            if (file.exists()) {
                boolean result = file.delete();
                if (!result) {
                    System.out.println("Failed to delete file.");
                }
            }
        }
    }

    /**
     * 저장된 로그 배치를 삭제한다.
     *
     * @param log 로그 배치
     */
    @Override
    public synchronized boolean remove(LogBatch log) {
        UUID identifier = log.id;
        String path = toFilePath(identifier);
        LogFile delete = new LogFile(path);
        // Returns false when no file has this id; the queue entry is left in place.
        return delete.delete();
    }

    public final String toFilePath(UUID identifier) {
        // E.g. directory /data/logs and id X give /data/logs/X.tlog.
        return directory.getAbsolutePath() + File.separator + identifier + ".tlog";
    }
}
