/*
 * Custom javax.inject scope marker, kept in class files but not visible at runtime.
 */
package com.pribeto.bhootfmandfmliveonline.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ActivityScope {
}
