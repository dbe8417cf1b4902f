/*
 * Abstract class with no members, so subclasses inherit no state or behaviour from it.
 */
package com.project.core.base.repository

abstract class BaseRepositoryImpl
