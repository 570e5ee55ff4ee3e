/*
 * Runtime-retained type annotation naming the class that ContractProxy instantiates for the
 * annotated contract type.
 */
package com.nortazo.building.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Implement {
    /**
     * The class must have a no-argument constructor, because it is built reflectively.
     */
    Class value();
}
