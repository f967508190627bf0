package common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field to be looked up by its id when the owner is injected. {@code click} names
 * the object that gets the view's click listener, {@code parent} the object whose view is searched.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    int id() default 0;

    int value() default 0;

    String click() default "";

    String parent() default "";
}
