/*
 * Declares an empty class with no members in the database package.
 */
package com.project.data.db

class DbConstant
