/*
 * Counts the values a Compose preview parameter provider yields by walking its entire sequence.
 * count delegates to countValues, so both give the same number, and an endless sequence never
 * returns.
 */
package app.compose.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt;

public final class PreviewParameterUtils {
    public static int countValues(PreviewParameterProvider provider) throws IOException {
        return SequencesKt.count(provider.getValues());
    }

    public static int count(PreviewParameterProvider provider) throws IOException {
        return countValues(provider);
    }
}
