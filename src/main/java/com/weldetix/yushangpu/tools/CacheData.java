/*
 * Stores and loads objects with Java serialization, in files named by the caller under the app's
 * files directory. Save and restore must use the same name, and no error ever reaches the caller.
 */
package com.weldetix.yushangpu.tools;

import com.weldetix.yushangpu.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象缓存:序列化保存到应用files目录下的文件
 */
public class CacheData {

    /**
     * 保存对象(对象需实现Serializable)
     */
    public static void saveObject(String name, Object object) {
        File file = new File(MyApplication.getContext().getFilesDir(), name);
        // Overwrites any file of that name. If the object or anything it references is not
        // serializable, the write fails and is only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取对象,没有缓存时返回null
     */
    public static Object restoreObject(String name) {
        File file = new File(MyApplication.getContext().getFilesDir(), name);
        // A missing file and a failed read, e.g. a file that does not hold a serialized object,
        // both return null, so callers cannot tell them apart.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
