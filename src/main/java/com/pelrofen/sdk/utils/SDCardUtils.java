/*
 * Copies bundled assets to the file system and reads external and internal storage state and sizes
 * through Environment and StatFs. copyFilesFromAssets walks an asset directory recursively and
 * hands each file's stream to readInputStream. readInputStream writes the file only if the target
 * does not exist yet, and closes both streams. copyAssetsSingleFile copies one named asset and
 * overwrites any existing file of that name. All methods are static, and the class cannot be
 * instantiated.
 */
package com.pelrofen.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * sdCard相关的一些操作
 */
public class SDCardUtils {
 
 
	/**
	 *
	 * 从assets复制文件到指定目录
	 * @param context
	 * @param filePath
	 * @param fileName
	 */
	public static boolean copyAssetsSingleFile(Context context, String filePath, String fileName) {
		File file = new File(filePath);
		if (!file.exists()) {
			// A failed mkdirs is only logged; the copy below then fails when the output stream is
			// opened, and the method returns false.
			if (!file.mkdirs()) {
				Log.e("this", "copyAssetsSingleFile:不能创建目录");
			}
		}
		InputStream stream = null;
		FileOutputStream fos = null;
		try {
			stream = context.getResources().getAssets().open(fileName);
			//创建文件
			file = new File(file, fileName);
			fos = new FileOutputStream(file);
			int len = -1;
			byte[] buffer = new byte[1024];
			while ((len = stream.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			Log.e("this", fileName + "文件复制完成");
			stream.close();
			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return  false;
		} finally {
			// Streams already closed above are closed again here; this also covers the path where
			// an exception skipped those calls.
			closeQuietly(fos);
			closeQuietly(stream);
		}
		return true;
		
		
	}
 
	/**
	 * 将assets中的文件复制到指定目录
	 *
	 * @param context
	 * @param oldPath assets中的文件目录
	 * @param newPath 要复制到的新目录
	 */
	public static void copyFilesFromAssets(Context context, String oldPath, String newPath) {
		if (TextUtils.isEmpty(newPath)) {
			return;
		}
		//存在分隔符就去掉
		if (newPath.endsWith(File.separator)) {
			newPath = newPath.substring(0, newPath.length() - 1);
		}
		String assetPath = "";
		// An empty or separator-only oldPath means the asset root, which AssetManager.list
		// addresses with an empty string.
		if (TextUtils.isEmpty(oldPath) || oldPath.equals(File.separator)) {
			oldPath = "";
		} else {
			//存在分隔符就去掉
			if (oldPath.endsWith(File.separator)) {
				oldPath = oldPath.substring(0, oldPath.length() - 1);
			}
		}
 
 
		AssetManager assetManager = context.getAssets();
		String[] fileNames;
		try {
			//判断路径是否存在,不存在就创建
			File file = new File(newPath);
			if (!file.exists()) {
				file.mkdirs();
			} else {
				Log.d("this", "该文件已经存在");
			}
			//获取文件列表  从assets文件夹开始
			fileNames = assetManager.list(oldPath);
			//文件夹下存在文件
			if (fileNames.length > 0) {
				for (String fileName : fileNames) {
					if (!TextUtils.isEmpty(oldPath)) {
						assetPath = oldPath + File.separator + fileName;
					} else {
						assetPath = fileName;
					}
					String[] childFile = assetManager.list(assetPath);
					// An entry whose own listing is empty is treated as a file and copied, and
					// anything with children is recursed into. For example, oldPath "models",
					// newPath "/data/x/" and entry "a.bin" copy asset "models/a.bin" to
					// "/data/x/a.bin".
					if (TextUtils.isEmpty(assetPath) || childFile.length <= 0) {
						InputStream inputStream = assetManager.open(assetPath);
						readInputStream(newPath + File.separator + fileName, inputStream);
					} else {
						//递归赋值
						copyFilesFromAssets(context, assetPath, newPath + File.separator + fileName);
					}
				}
			} else {
				String fileName;
				if (oldPath.contains(File.separator)) {
					// The substring starts at the last separator, so "dir/m.bin" yields "/m.bin"
					// with its leading separator kept.
					fileName = oldPath.substring(oldPath.lastIndexOf(File.separator), oldPath.length());
 
				} else {
					fileName = oldPath;
				}
				// Reached when oldPath itself lists no children, so it is opened directly as a
				// single asset file.
				InputStream inputStream = assetManager.open(oldPath);
				readInputStream(newPath + File.separator + fileName, inputStream);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
 
	private static final String SEPARATOR = File.separator;
 
	/**
	 * 读取输入流中的数据写入输出流
	 *
	 * @param storageFile 目标文件
	 * @param inputStream 输入流
	 */
	public static void readInputStream(String storageFile, InputStream inputStream) {
		File file = new File(storageFile);
		FileOutputStream fos = null;
		try {
			// An existing target is never overwritten, so a changed asset is not copied again; the
			// input stream is still closed in finally.
			if (!file.exists()) {
 
				// 1.建立通道对象
				fos = new FileOutputStream(file);
				// 2.定义存储空间
				byte[] buffer = new byte[1024];
				// 3.开始读文件
				int lenght = 0;
				while ((lenght = inputStream.read(buffer)) != -1) {// 循环从输入流读取
					// 4.写入到输出流
					fos.write(buffer, 0, lenght);
				}
				Log.d("this", "复制完成文件..................");
				fos.flush();
				fos.close();
				inputStream.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			if (fos != null) {
				closeQuietly(fos);
				// A partial file from a failed copy is deleted, so the next call, which skips
				// existing files, writes it again.
				file.delete();
			}
		} finally {
			closeQuietly(fos);
			closeQuietly(inputStream);
		}
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
 
	/**
	 * 判断文件是否存在
	 *
	 * @param path 文件路径
	 * @return true表示存在，false表示不存在
	 */
	public static boolean isFileExist(String path) {
		try {
			File f = new File(path);

			if (!f.exists()) {
				return false;
			}
		} catch (Exception e) {
			// Covers a null path, where the File constructor throws NullPointerException.
			return false;
		}
 
 
		return true;
	}
	private SDCardUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("不能被实例化");
    }
 
    /**
     * 判断SDCard是否可用
     *
     * @return true : 可用<br>false : 不可用
     */
    public static boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
 
    /**
     * 获取SD卡路径
     *
     * @return SD卡路径
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
 
    /**
     * 获取SD卡所有大小
     *
     * @return SD卡所有大小
     */
    public static long getSDCardAllSize() {
        if (isSDCardEnable()) {
            StatFs stat = new StatFs(getSDCardPath());
            // Casting to long before multiplying keeps large cards from overflowing int, e.g.
            // 2,000,000 blocks × 4096 bytes = 8,192,000,000 bytes.
            long availableBlocks = (long) stat.getBlockCount() * stat.getBlockSize();
            return availableBlocks;
        }
        // Returns 0 when external storage is not mounted.
        return 0;
    }
 
    /**
     * 获取指定路径所在空间的剩余可用容量字节数，单位byte
     *
     * @param filePath
     * @return 容量字节 SDCard可用空间，内部存储可用空间
     */
    public static long getFreeBytes(String filePath) {
        // 如果是sd卡的下的路径，则获取sd卡可用容量
        if (filePath.startsWith(getSDCardPath())) {
            // getSDCardPath ends with a separator, so only paths inside the external storage root
            // match; any other path is measured on the data partition.
            filePath = getSDCardPath();
        } else {// 如果是内部存储的路径，则获取内存存储的可用容量
            filePath = Environment.getDataDirectory().getAbsolutePath();
        }
        StatFs stat = new StatFs(filePath);
        // Four blocks are held back from the count, e.g. 100 available blocks of 4096 bytes give
        // 96 × 4096 = 393,216 bytes.
        long availableBlocks = (long) stat.getAvailableBlocks() - 4;
        return stat.getBlockSize() * availableBlocks;
    }
 
    /**
     * 获取系统存储路径
     *
     * @return 系统存储路径
     */
    public static String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }
 
}
