/*
 * Marker annotation accepted on methods, fields and types, with runtime retention so reflection
 * can see it.
 */
package app.annotation;

import app.inject.AnnotationMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Also carries AnnotationMarker, and Documented lists it in generated docs.
 */
@AnnotationMarker
@Documented
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TrackedMember {
}
