package common;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Draws the source picture through its effects into a new picture. Pixelation fills each block of
 * blockSize pixels with the block's top-left pixel; a block under one pixel counts as one.
 */
public class ImageEffectRenderer {
	private Bitmap source;
	private final ArrayList<ImageEffect> effects = new ArrayList<ImageEffect>();

	public ImageEffectRenderer(Context context) {
	}

	public void setSourceBitmap(Bitmap bitmap) {
		source = bitmap;
	}

	public void addEffect(ImageEffect effect) {
		effects.add(effect);
	}

	public Bitmap render() {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		for (ImageEffect effect : effects) {
			int block = Math.max(1, effect.blockSize);
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					pixels[y * width + x] = pixels[(y - y % block) * width + (x - x % block)];
				}
			}
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}
}
