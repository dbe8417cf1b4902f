/*
 * Retrofit service interface with no endpoints; DataModule creates it through Retrofit.
 */
package com.project.data

interface Services
