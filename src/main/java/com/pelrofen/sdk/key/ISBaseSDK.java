/*
 * Validates arguments and forwards bank-card image calls to the static native methods of
 * VpuBackCardPic. These calls cover recognition from a file or from YCbCr bytes, corner detection,
 * expanded cropping and the version query. A null or empty required input throws RuntimeException
 * before any native call is made. Initialization goes through the inherited initIDCardScan and is
 * tracked in static fields shared by every instance, so one successful init serves all of them
 * until releaseRecognizer clears it. The recognition methods do not check the init flag.
 */
package com.pelrofen.sdk.key;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelrofen.sdk.modules.VpuBackCardPic;

import java.io.File;

public abstract class ISBaseSDK extends AppkeySDK {
    public static File mTmpDir = null;
    /**
     * Set only when initIDCardScan returns 0 and cleared by releaseRecognizer; being static, it is
     * shared across all instances.
     */
    private static boolean sHasInit = false;
    /**
     * Last result of initIDCardScan, returned unchanged by later initRecognizer calls while
     * sHasInit is true.
     */
    private static int mInitResult = 0;

    public String GetVersion() {
        return VpuBackCardPic.GetVersion();
    }

    /**
     * 图片识别接口
     * @param picPath　　文件路径
     * @param originalImagePath　 原图路径
     * @param cropImagePath　　裁切后文件的保存路径
     * @param expansion　　扩边参数
     */
    public String RecognizeCard(String picPath, String originalImagePath, String cropImagePath, double expansion) {
        if (TextUtils.isEmpty(picPath)) {
            throw new RuntimeException("picPath cannot be null, please specify one");
        }
        if (TextUtils.isEmpty(originalImagePath)) {
            throw new RuntimeException("originalImagePath cannot be null, please specify one");
        }
        if (TextUtils.isEmpty(cropImagePath)) {
            throw new RuntimeException("cropImagePath cannot be null, please specify one");
        }

        // Unlike recognizeCardYUV, expansion is passed through without clamping, so a negative
        // value reaches the native call as it is.
        return VpuBackCardPic.RecognizeCard(picPath, originalImagePath, cropImagePath, expansion);
    }

    /**
     * 图片识别接口
     * @param ycbcrBytes ycbcr的byte
     * @param w　　图像宽
     * @param h　　图像高
     * @param originalImagePath　 原图路径
     * @param cropImagePath　 裁切后文件的保存路径
     * @param expansion　　扩边参数，小于等于0时按0处理
     */
    public static String recognizeCardYUV(byte[] ycbcrBytes, int w, int h, String originalImagePath, String cropImagePath, double expansion) {
        if (ycbcrBytes == null || ycbcrBytes.length == 0) {
            throw new RuntimeException("data cannot be null, please specify one");
        }
        if (TextUtils.isEmpty(originalImagePath)) {
            throw new RuntimeException("originalImagePath cannot be null, please specify one");
        }
        if (TextUtils.isEmpty(cropImagePath)) {
            throw new RuntimeException("cropImagePath cannot be null, please specify one");
        }
        // Negative or zero expansion becomes 0, e.g. -2.5 → 0, while 1.5 is passed unchanged.
        expansion = expansion <= 0 ? 0 : expansion;
        return VpuBackCardPic.RecognizeCardYUV(ycbcrBytes, w, h, originalImagePath, cropImagePath, expansion);
    }

    /**
     * 获取四个顶角位置
     * @param picPath　　文件路径
     * @param corners　　顶角坐标
     */
    public int detectBorder(String picPath, int[] corners) {
        if (TextUtils.isEmpty(picPath)) {
            throw new RuntimeException("path cannot be null, please specify one");
        }
        // corners is handed unchanged to the native call and is not checked here, so a null array
        // is not rejected in Java.
        return VpuBackCardPic.detectBorder(picPath, corners);
    }

    public int detectBorder(byte[] y, int width,
                            int height, int[] corners) {
        if (y == null || y.length == 0) {
            throw new RuntimeException("yuvImage cannot be null, please specify one");
        }
        // Only the byte array is checked; width, height and corners go to the native call as
        // given.
        return VpuBackCardPic.detectBorderYUV(y, width, height, corners);
    }

    /**
     * 初始化模型，只在尚未成功初始化时执行
     * @param context 上下文
     * @param appKey　　appKey
     * @param modelPath　模型文件地址
     * @param modelPath2 模型文件地址2
     * @return　　0 表示成功
     */
    public int initRecognizer(Context context, String appKey, String modelPath, String modelPath2) {
        // Once a call has succeeded, later calls skip the argument checks and return the cached 0;
        // a nonzero result leaves sHasInit false, so the next call retries the full init.
        if (!sHasInit) {
            if (context == null) {
                throw new RuntimeException("context cannot be null, please specify one");
            }
            if (TextUtils.isEmpty(modelPath)) {
                throw new RuntimeException("modelPath cannot be null, please specify one");
            }
            if (TextUtils.isEmpty(modelPath2)) {
                throw new RuntimeException("modelPath2 cannot be null, please specify one");
            }
            if (TextUtils.isEmpty(appKey)) {
                throw new RuntimeException("appKey cannot be null, please specify one");
            }
            mInitResult = super.initIDCardScan(context, appKey, modelPath, modelPath2);
            if (mInitResult == 0) {
                sHasInit = true;
            }
        }

        return mInitResult;
    }

    /**
     * 释放识别引擎
     */
    public void releaseRecognizer() {
        try {
            // Catching UnsatisfiedLinkError lets release still clear the init flag when the native
            // library is not available.
            VpuBackCardPic.ReleaseMemory();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        // Cleared even if the native release failed, so the next initRecognizer runs
        // initIDCardScan again.
        sHasInit = false;
    }

    /**
     * 扩边裁剪
     * @param path　　文件路径
     * @param out_path　　文件保存路径
     * @param expansionCrop　　扩边参数
     */
    public int trimImage(String path, String out_path, int expansionCrop) {
        // Logs the arguments at error level before validating them, so null values are logged
        // before the exceptions below are thrown.
        Log.e("trimImage", "trimImage() called with: path = [" + path + "], out_path = [" + out_path + "], expansionCrop = [" + expansionCrop + "]");
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path cannot be null, please specify one");
        }
        if (TextUtils.isEmpty(out_path)) {
            throw new RuntimeException("out_path cannot be null, please specify one");
        }

        return VpuBackCardPic.trimImageS(path, out_path, expansionCrop);
    }
}
