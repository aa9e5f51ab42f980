/*
 * Holds a client key and builder for the Phenotype API and builds content URIs that are keyed by
 * process name.
 */
package com.google.android.gms.phenotype;

import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.phenotype.zze;

public final class Phenotype {
  public static final Api.ClientKey<zze> a = new Api.ClientKey<zze>();
  public static final Api.AbstractClientBuilder<zze, Object> b =
      new zzl();

  static {
    new Api<Object>("Phenotype.API", b, a);
  }

  public static Uri a(String processName) {
    String encode = String.valueOf(Uri.encode(processName));
    // The process name is percent-encoded and appended, so "a b" ends in a%20b; an empty encoding
    // yields the base URI alone.
    return Uri.parse(encode.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(encode) : new String("content://com.google.android.gms.phenotype/"));
  }
}
