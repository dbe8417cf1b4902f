/*
 * Interface with no members; DataModule.provideRepository supplies its instance.
 */
package com.project.domain

interface Repository
