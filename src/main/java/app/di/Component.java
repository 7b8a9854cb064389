/*
 * Declares a runtime-retained class annotation carrying modules and dependencies lists, both empty
 * by default, plus two nested runtime marker annotations for factory and builder types.
 */
package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Component {

  Class<?>[] modules() default {};

  Class<?>[] dependencies() default {};

  @Documented
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)
  @interface ComponentFactoryMarker {
  }

  @Documented
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)
  @interface ComponentBuilderMarker {
  }
}
