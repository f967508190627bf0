/*
 * Wraps Files.walkFileTree with a depth of 1, so the visitor sees the start path and its direct
 * entries only. Any checked exception is passed through unchecked by rethrow's generic cast.
 */
package app.io.util;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileUtils {
    public static void walkFileTree(Path path, Set<FileVisitOption> options, FileVisitor<? super Path> visitor) {
        try {
            Files.walkFileTree(path, options, 1, visitor);
        } catch (Throwable thrown) {
            // rethrow always throws itself; the throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    public static void warmUp() {
    }

    public static FileSystemException createFileSystemException(String fileToWalk) {
        // The exception carries only the given path string as its file.
        return new FileSystemException(fileToWalk);
    }

    // Lets a checked exception pass on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
