/*
 * Blurs a bitmap in place with RenderScript's blur intrinsic. A fresh RenderScript context, an
 * input and an output allocation and the blur script are created for each call, and all of them
 * are destroyed on both the success and the failure path.
 */
package app.image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class ImageBlur {
    public static void applyBlur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript renderScript = null;
        Allocation allocation = null;
        Allocation allocation2 = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            // The input allocation wraps the caller's bitmap without mipmaps, and its type (size
            // and pixel format) becomes the template for the output.
            allocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            allocation2 = Allocation.createTyped(renderScript, allocation.getType());
            // U8_4 means four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(allocation);
            // The blur intrinsic only accepts radii above 0 and up to 25; any other value makes
            // this call throw, and the catch block then cleans up.
            scriptIntrinsicBlur.setRadius((float) radius);
            scriptIntrinsicBlur.forEach(allocation2);
            // The blurred pixels are copied back over the source bitmap, so the caller's bitmap is
            // overwritten rather than a new one returned.
            allocation2.copyTo(bitmap);
        } catch (Throwable th) {
            // Release whatever was created before the failure
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (allocation != null) {
                allocation.destroy();
            }
            if (allocation2 != null) {
                allocation2.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
            // The original throwable is rethrown unchanged, including checked exceptions, so
            // callers see the real RenderScript failure.
            throw sneakyThrow(th);
        }
        allocation.destroy();
        allocation2.destroy();
        scriptIntrinsicBlur.destroy();
        // This releases only the RenderScript context created here.
        renderScript.destroy();
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at runtime. The declared RuntimeException
        // return type only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
