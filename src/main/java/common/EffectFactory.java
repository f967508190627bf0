package common;

import android.content.Context;

/** Makes the editor's effects; a processor sets an effect's parameters. */
public class EffectFactory {

	public enum EffectType {
		PIXELATION
	}

	public static ImageEffect createEffect(Context context, EffectType type) {
		return new ImageEffect(type);
	}

	public static class EffectProcessor {
		private final ImageEffect effect;

		public EffectProcessor(ImageEffect effect) {
			this.effect = effect;
		}

		public void setBlockSize(int blockSize) {
			effect.blockSize = blockSize;
		}
	}
}
