/*
 * Checker Framework qualifier directly under TypeUseEmptyMarker. It declares no implicit or
 * default rule, so it applies only where written.
 */
package typeuse.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeUseEmptyMarker.class)
public @interface TypeUseClassMarker {}
