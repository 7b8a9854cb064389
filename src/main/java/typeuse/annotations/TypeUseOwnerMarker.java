/*
 * Polymorphic qualifier for the hierarchy topped by TypeUseEmptyMarker. In a method signature it
 * stands for whichever qualifier the arguments carry at each call.
 */
package typeuse.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(TypeUseEmptyMarker.class)
public @interface TypeUseOwnerMarker {}
