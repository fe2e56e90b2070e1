package com.applovin.impl;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

/**
 * The attributes for audio playback. This config mirrors {@link AudioAttributes} but is a
 * minimal version that includes all the configs available in SDK 29 onwards.
 *
 * <p>The defaults used by this config are {@code contentType=CONTENT_TYPE_UNKNOWN},
 * {@code flags=0x0}, {@code usage=USAGE_MEDIA},
 * {@code allowedCapturePolicy=ALLOW_CAPTURE_BY_ALL}.
 */
public final class l1 implements o2 {

  /**
   * A builder for {@link l1} instances.
   */
  public static final class b {
    private int contentType;
    private int flags;
    private int usage;
    private int allowedCapturePolicy;

    /**
     * Creates a new builder holding the default values.
     */
    public b() {
      // These match the class-level defaults; the shared instance g is built from them.
      contentType = AudioAttributes.CONTENT_TYPE_UNKNOWN;
      flags = 0;
      usage = AudioAttributes.USAGE_MEDIA;
      allowedCapturePolicy = AudioAttributes.ALLOW_CAPTURE_BY_ALL;
    }

    /** Sets the allowed capture policy. */
    public b a(int allowedCapturePolicy) {
      this.allowedCapturePolicy = allowedCapturePolicy;
      return this;
    }

    /** Sets the content type. */
    public b b(int contentType) {
      this.contentType = contentType;
      return this;
    }

    /** See {@link AudioAttributes.Builder#setFlags(int)}. */
    public b c(int flags) {
      this.flags = flags;
      return this;
    }

    /** Sets the usage. */
    public b d(int usage) {
      this.usage = usage;
      return this;
    }

    public l1 a() {
      return new l1(contentType, flags, usage, allowedCapturePolicy);
    }
  }

  /** The default audio attributes for playback. */
  public static final l1 g = new b().a();

  /** Content type. */
  public final int a;
  /** Flags. */
  public final int b;
  /** Usage. */
  public final int c;
  /** Allowed capture policy. */
  public final int d;

  private AudioAttributes f;

  /**
   * Only the builder calls this, so every instance is fixed once built; equals and hashCode rely
   * on the four fields never changing.
   */
  private l1(int contentType, int flags, int usage, int allowedCapturePolicy) {
    this.a = contentType;
    this.b = flags;
    this.c = usage;
    this.d = allowedCapturePolicy;
  }

  /**
   * Returns the equivalent {@link AudioAttributes}.
   *
   * <p>This {@link AudioAttributes} instance should be treated as immutable. Any changes to the
   * instance (e.g. calling {@link AudioAttributes.Builder#setFlags(int)} on the
   * instance) will result in unspecified behavior.
   */
  public AudioAttributes a() {
    // Built lazily and cached, so repeated calls return the same platform object; two threads
    // racing here may each build one, and either result is equivalent.
    if (f == null) {
      AudioAttributes.Builder builder =
          new AudioAttributes.Builder()
              .setContentType(a)
              .setFlags(b)
              .setUsage(c);
      // The capture policy setter only exists from SDK 29; on older platforms d is kept in this
      // object but dropped from the platform attributes.
      if (xp.a >= Build.VERSION_CODES.Q) {
        builder.setAllowedCapturePolicy(d);
      }
      f = builder.build();
    }
    return f;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || l1.class != obj.getClass()) {
      return false;
    }

    l1 other = (l1) obj;
    return a == other.a
        && b == other.b
        && c == other.c
        && d == other.d;
  }

  @Override
  public int hashCode() {
    // Mixes all four fields in declaration order, so two instances that are equal here also hash
    // alike.
    int result = 17;
    result = 31 * result + a;
    result = 31 * result + b;
    result = 31 * result + c;
    result = 31 * result + d;
    return result;
  }

  // Bundle keys are the field indices 0..3 (content type, flags, usage, capture policy) in base 36.

  private static String a(int field) {
    // Index 0 maps to key "0" and 3 to "3"; base 36 keeps keys to one character up to index 35.
    return Integer.toString(field, Character.MAX_RADIX);
  }

  public static final o2.a_2 h =
      bundle -> a(bundle);

  /**
   * Missing keys fall back to the builder defaults, so an empty bundle yields an instance equal to
   * g.
   */
  private static l1 a(Bundle bundle) {
    b builder = new b();
    if (bundle.containsKey(a(0))) {
      builder.b(bundle.getInt(a(0)));
    }
    if (bundle.containsKey(a(1))) {
      builder.c(bundle.getInt(a(1)));
    }
    if (bundle.containsKey(a(2))) {
      builder.d(bundle.getInt(a(2)));
    }
    if (bundle.containsKey(a(3))) {
      builder.a(bundle.getInt(a(3)));
    }
    return builder.a();
  }
}
