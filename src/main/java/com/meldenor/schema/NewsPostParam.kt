/*
 * Wraps a single mutable markAs string in its own class.
 */
package com.meldenor.schema

class NewsPostParam(var markAs: String)
