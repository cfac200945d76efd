package app.transform;

import android.content.Context;

import app.load.Transformation2;

import java.security.MessageDigest;

import app.load.engine.Resource;

/**
 * A {@link Transformation2} that returns the given {@link Resource} unchanged.
 */
public final class IdentityTransformation<T> implements Transformation2<T> {
  /**
   * One stateless instance can serve every type, since transform never touches the resource's
   * contents.
   */
  public static final Transformation2<?> IDENTITY = new IdentityTransformation<>();

  /**
   * Contributes nothing to the key, so applying this transformation leaves cache keys identical to
   * the untransformed resource.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth,
      int outHeight) {
    // The same object is returned; the target width and height are ignored.
    return resource;
  }
}
