// Stand-in for the inline-activity-result library (com.github.florent37.inlineactivityresult),
// which no registry here serves: written from the app's calls.
package com.github.florent37.inlineactivityresult

import android.content.Intent

/** What a started activity gave back. */
class Result(val resultCode: Int, val data: Intent?)
