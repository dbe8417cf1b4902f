/*
 * Scope annotation kept at runtime; it marks bindings that live once per activity subcomponent.
 */
package com.project.core.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
