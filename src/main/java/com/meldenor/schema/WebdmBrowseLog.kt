/*
 * Carries a list of message ids through a reference that cannot be reassigned.
 */
package com.meldenor.schema

class WebdmBrowseLog(val messageIds: List<String>)
