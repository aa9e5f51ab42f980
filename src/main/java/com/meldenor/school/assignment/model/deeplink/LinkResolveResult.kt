/*
 * Pairs a deep-link type with the intent to launch for it, which may be null.
 */
package com.meldenor.school.assignment.model.deeplink

import android.content.Intent
import com.meldenor.schema.DeepLinkParam

data class LinkResolveResult(val type: DeepLinkParam.Type, val intent: Intent?)
