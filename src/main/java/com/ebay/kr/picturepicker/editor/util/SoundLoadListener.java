/*
 * Hands each SoundPool load-complete callback, with its pool, sample id and status, straight to
 * ImageCaptureCleaner.onSoundLoaded.
 */
package com.ebay.kr.picturepicker.editor.util;

public final class SoundLoadListener implements android.media.SoundPool.OnLoadCompleteListener {

    @Override
    public final void onLoadComplete(final android.media.SoundPool soundPool, final int sampleId, int status) {
        ImageCaptureCleaner.onSoundLoaded(soundPool, sampleId, status);
    }
}
