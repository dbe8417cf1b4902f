/*
 * Keeps the repository in a private field and exposes no members.
 */
package com.project.domain

import javax.inject.Inject

class MainInteractor @Inject constructor(private val repository: Repository)
