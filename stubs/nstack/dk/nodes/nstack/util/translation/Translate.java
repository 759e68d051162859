package dk.nodes.nstack.util.translation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the NStack SDK (a translation service with a server): marks a view field whose text
 * NStack.translate sets from the "section.key" translation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Translate {
    String value();
}
