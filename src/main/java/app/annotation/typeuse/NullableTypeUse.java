/*
 * Declares a Checker Framework qualifier directly below DefaultNonNullMarker, with no implicit or
 * default rules of its own; BoundedTypeUse sits below it.
 */
package app.annotation.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(DefaultNonNullMarker.class)
public @interface NullableTypeUse { }
