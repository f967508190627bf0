package app.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the app's own annotation types (the tracking annotations of app.annotation); it carries
 * no members and nothing reads it at run time.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationMarker {
}
