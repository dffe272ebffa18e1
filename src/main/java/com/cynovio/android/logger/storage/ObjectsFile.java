package com.cynovio.android.logger.storage;

import io.serial.ResettingObjectOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@link File} to save and recovery objects.
 */
public class ObjectsFile<T> extends File {

    private static final long serialVersionUID = -7992264512187863921L;

    /**
     * Null until the first read or write. After that it is never reloaded from disk, so writes
     * through another instance on the same path are not seen.
     */
    private List<T> mCachedObjects;

    /**
     * @param pathname The path where the file is located.
     */
    public ObjectsFile(String pathname) {
        super(pathname);
    }

    /**
     * @param file the file.
     */
    public ObjectsFile(File file) {
        super(file.getAbsolutePath());
    }

    /**
     * Gets objects appended to this file.
     *
     * @return objects.
     */
    public List<T> getObjects() throws IOException, ClassNotFoundException {
        //1. 로그 저장파일에 접근한다.

        //2. 저장된 오브젝트를 읽는다.
        if (mCachedObjects != null) {
            // Returns the cached list itself, so changes by the caller also change the cache.
            return mCachedObjects;
        }
        mCachedObjects = readObjects();
        return mCachedObjects;

    }

    /**
     * @param objects objects to store.
     * @param append  append flag. If {@code true}, objects added to a file that does not overwrite. If {@code false}, objects are overwritten.
     */
    public void writeObjects(List<T> objects, boolean append) throws IOException, ClassNotFoundException {
        //1. 로그 저장파일에 접근한다.
        if (mCachedObjects == null) {
            // A missing file, or an overwrite, has no earlier objects to keep.
            if (!exists() || !append) {
                // 신규 생성일 때
                mCachedObjects = new ArrayList<T>();
            } else {
                // Loads the existing objects before appending, so the cache covers the whole file
                // and not just this call.
                mCachedObjects = readObjects();
            }
        } else {
            if (!append) {
                //overwrite할때는 기존 이력을 지운다.
                mCachedObjects.clear();
            }
        }

        //2. 오브젝트를 추가한다.
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            // A plain ObjectOutputStream writes a new stream header. readObjects opens one
            // ObjectInputStream for the whole file, so appending must not use a plain one.
            if (exists() && append) {
                // 이미 있는 경우는 이력을 끊지 않는다.
                fos = new FileOutputStream(this, true);
                bos = new BufferedOutputStream(fos);
                oos = new ResettingObjectOutputStream(bos);
            } else {
                // 새로 생성해야할 때는 헤더를 붙인다.
                fos = new FileOutputStream(this, false);
                bos = new BufferedOutputStream(fos);
                oos = new ObjectOutputStream(bos);
            }

            // An empty list still creates a file holding only the header, which readObjects
            // returns as an empty list.
            for (T object : objects) {
                oos.writeObject(object);
            }

        } finally {
            // Closing oos first flushes its buffered bytes through bos to fos. Close failures are
            // printed and not rethrown.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Reached only when no write threw, so the cache gains objects only after they are
        // written.
        mCachedObjects.addAll(objects);
    }

    /**
     * @return objects stored to this file.
     */
    public final List<T> readObjects() throws IOException, ClassNotFoundException {
        //2. 저장된 오브젝트를 읽는다.
        List<T> result = new ArrayList<T>();
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(this);
            bis = new BufferedInputStream(fis);
            // This constructor reads the stream header. A zero-byte file throws EOFException here,
            // outside the inner catch, so the caller receives it.
            ois = new ObjectInputStream(bis);

            try {
                // Ends only on EOFException. Any other read failure propagates.
                while (true) {
                    @SuppressWarnings("unchecked")
                    T current = (T) ois.readObject();
                    result.add(current);
                }
            } catch (EOFException ex) {
                // reached the end of the stored objects
            }

        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }
}
