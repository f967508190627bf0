package common;

/** One effect for ImageEffectRenderer: its type and the block size in pixels it works in. */
public class ImageEffect {
	public final EffectFactory.EffectType type;
	public int blockSize = 1;

	public ImageEffect(EffectFactory.EffectType type) {
		this.type = type;
	}
}
