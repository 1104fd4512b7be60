/*
 * Paints a shadow inside a view's padding box: the drawable fills the area between that box and a
 * hole that is shrunk by the spread and shifted by the offsets. The drawing is clipped to the box
 * and softened by a blur mask on the paint. Corner radii and padding are resolved in DIPs from the
 * optional ShapeSpec and PaddingSpec on every draw, then converted to pixels, so reassigning those
 * fields takes effect at the next draw. Color and blur are fixed in the paint at construction;
 * setAlpha and setColorFilter only adjust that paint and invalidate.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.react.uimanager.PixelUtil;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.math.MathKt;

public final class ShadowDrawable extends Drawable {
   /**
    * Built once in the constructor with the color and blur; setAlpha and setColorFilter modify it
    * in place.
    */
   public final Paint paint;
   /**
    * Spread, offsets and elevation are held in DIPs and converted to pixels when used.
    */
   public final float spread;
   /**
    * Kept so setAlpha scales from the color's own alpha rather than from the paint's current
    * alpha.
    */
   public final int color;
   public final float offsetY;
   public final float offsetX;
   public final float elevation;
   public PaddingSpec padding;
   public ShapeSpec shapeProvider;
   public final Context context;

   /**
    * Subtracts an optional amount and floors the result at zero: 12 minus 4 gives 8, 12 minus 20
    * gives 0, and a null amount returns v unchanged unless v is negative.
    */
   public static float subtractClamped(float v, Float amount) {
      if (amount != null) {
         v -= amount.floatValue();
      }

      return v < 0.0F ? 0.0F : v;
   }

   @Override
   public void draw(Canvas canvas) {
      float[] zeroRadii = Radii.EMPTY;
      ShapeSpec shapeProvider = this.shapeProvider;
      Context context = this.context;
      CornerRadii radii;
      // The spec receives the bounds converted to DIPs, and the radii it returns are converted
      // back to pixels below.
      if (shapeProvider != null) {
         radii = shapeProvider.resolveRadii(this.getLayoutDirection(), context, PixelUtil.toDIPFromPixel(this.getBounds().width()), PixelUtil.toDIPFromPixel(this.getBounds().height()));
      } else {
         radii = null;
      }

      CornerRadii pixelRadii;
      if (radii != null) {
         CornerRadius topLeft = radii.topLeft;
         // When hasRadius is false the radii are dropped, which selects the rectangular clip and
         // hole further down.
         if (radii.hasRadius()) {
            CornerRadius bottomRight = radii.bottomRight;
            CornerRadius bottomLeft = radii.bottomLeft;
            CornerRadius topRight = radii.topRight;
            CornerRadius pixelTopLeft = new CornerRadius(PixelUtil.toPixelFromDIP(topLeft.horizontal), PixelUtil.toPixelFromDIP(topLeft.vertical));
            CornerRadius pixelTopRight = new CornerRadius(PixelUtil.toPixelFromDIP(topRight.horizontal), PixelUtil.toPixelFromDIP(topRight.vertical));
            CornerRadius pixelBottomLeft = new CornerRadius(PixelUtil.toPixelFromDIP(bottomLeft.horizontal), PixelUtil.toPixelFromDIP(bottomLeft.vertical));
            CornerRadius pixelBottomRight = new CornerRadius(PixelUtil.toPixelFromDIP(bottomRight.horizontal), PixelUtil.toPixelFromDIP(bottomRight.vertical));
            pixelRadii = new CornerRadii(pixelTopLeft, pixelTopRight, pixelBottomLeft, pixelBottomRight);
         } else {
            pixelRadii = null;
         }
      } else {
         pixelRadii = null;
      }

      PaddingSpec paddingSpec = this.padding;
      RectF padding;
      if (paddingSpec != null) {
         RectF insets = paddingSpec.resolve(context, this.getLayoutDirection());
         float left = PixelUtil.toPixelFromDIP(insets.left);
         float top = PixelUtil.toPixelFromDIP(insets.top);
         float right = PixelUtil.toPixelFromDIP(insets.right);
         padding = new RectF(left, top, right, PixelUtil.toPixelFromDIP(insets.bottom));
      } else {
         padding = null;
      }

      // Bounds shrunk by the padding; all shadow drawing is clipped to this box.
      RectF paddingBox = new RectF(
            this.getBounds().left + (padding != null ? padding.left : 0.0F),
            this.getBounds().top + (padding != null ? padding.top : 0.0F),
            this.getBounds().right - (padding != null ? padding.right : 0.0F),
            this.getBounds().bottom - (padding != null ? padding.bottom : 0.0F));

      // Corner radii of the padding box, in the order expected by Path.addRoundRect
      float[] paddingRadii;
      // Each corner shrinks by the padding on its two adjacent sides, e.g. a 12 px top-left radius
      // with 4 px left and 6 px top padding becomes 8 by 6.
      if (pixelRadii != null) {
         CornerRadius bottomLeft = pixelRadii.bottomLeft;
         CornerRadius bottomRight = pixelRadii.bottomRight;
         CornerRadius topRight = pixelRadii.topRight;
         CornerRadius topLeft = pixelRadii.topLeft;
         paddingRadii = new float[]{
               subtractClamped(topLeft.horizontal, padding != null ? Float.valueOf(padding.left) : null),
               subtractClamped(topLeft.vertical, padding != null ? Float.valueOf(padding.top) : null),
               subtractClamped(topRight.horizontal, padding != null ? Float.valueOf(padding.right) : null),
               subtractClamped(topRight.vertical, padding != null ? Float.valueOf(padding.top) : null),
               subtractClamped(bottomRight.horizontal, padding != null ? Float.valueOf(padding.right) : null),
               subtractClamped(bottomRight.vertical, padding != null ? Float.valueOf(padding.bottom) : null),
               subtractClamped(bottomLeft.horizontal, padding != null ? Float.valueOf(padding.left) : null),
               subtractClamped(bottomLeft.vertical, padding != null ? Float.valueOf(padding.bottom) : null)};
      } else {
         paddingRadii = null;
      }

      float offsetX = PixelUtil.toPixelFromDIP(this.offsetX);
      float offsetY = PixelUtil.toPixelFromDIP(this.offsetY);
      float spread = PixelUtil.toPixelFromDIP(this.spread);
      RectF innerRect = new RectF(paddingBox);
      // A spread wider than half the box collapses the hole: at width 100 a 60 px spread gives 120
      // > 100 and an empty rect, while 30 px insets it to width 40.
      if (2.0F * spread > paddingBox.width()) {
         innerRect.setEmpty();
      } else {
         innerRect.inset(spread, spread);
      }

      innerRect.offset(offsetX, offsetY);
      // Full elevation here, half in the constructor: a 10.5 px radius gives sigma (10.5 - 0.5) /
      // 0.57735 ≈ 17.3, and anything up to 0.5 px gives 0.
      float blurRadius = PixelUtil.toPixelFromDIP(this.elevation);
      // Converts the blur radius into a blur sigma
      float blurSigma = blurRadius > 0.5F ? (blurRadius - 0.5F) / 0.57735F : 0.0F;
      RectF outerRect = new RectF(innerRect);
      // The outer edge is the padding box grown by sigma on every side, then widened to include
      // the shifted hole, so the filled band's outer edge lies beyond the clip.
      outerRect.set(paddingBox);
      outerRect.inset(-blurSigma, -blurSigma);
      outerRect.union(new RectF(innerRect));
      // Save before clipping and restore at the end, so the clip does not affect later drawing on
      // this canvas.
      int saveCount = canvas.save();
      Paint shadowPaint = this.paint;
      // Rounded case: clip to the rounded padding box, and give the hole radii computed by
      // RadiusMath.adjustForSpread from each padding-box radius and the negated spread.
      if (paddingRadii != null) {
         Path clipPath = new Path();
         clipPath.addRoundRect(paddingBox, paddingRadii, Path.Direction.CW);
         canvas.clipPath(clipPath);
         ArrayList<Float> innerRadiiList = new ArrayList<>(paddingRadii.length);
         int count = paddingRadii.length;

         for (int index = 0; index < count; ++index) {
            innerRadiiList.add(Float.valueOf(RadiusMath.adjustForSpread(paddingRadii[index], -spread)));
         }

         float[] innerRadii = new float[innerRadiiList.size()];
         int position = 0;

         for (Iterator<Float> iterator = innerRadiiList.iterator(); iterator.hasNext(); ++position) {
            innerRadii[position] = iterator.next().floatValue();
         }

         canvas.drawDoubleRoundRect(outerRect, zeroRadii, innerRect, innerRadii, shadowPaint);
      } else {
         // Without radii, both the clip and the hole are plain rectangles.
         canvas.clipRect(paddingBox);
         canvas.drawDoubleRoundRect(outerRect, zeroRadii, innerRect, zeroRadii, shadowPaint);
      }

      canvas.restoreToCount(saveCount);
   }

   @Override
   public int getOpacity() {
      // Alpha 255 maps to OPAQUE, 1 to 254 to TRANSLUCENT, and 0 to TRANSPARENT.
      int alpha = this.paint.getAlpha();
      int opacity;
      if (alpha == 255) {
         opacity = PixelFormat.OPAQUE;
      } else {
         if (1 <= alpha ? alpha < 255 : false) {
            opacity = PixelFormat.TRANSLUCENT;
         } else {
            opacity = PixelFormat.TRANSPARENT;
         }
      }

      return opacity;
   }

   @Override
   public void setAlpha(int alpha) {
         // Scales the color's own alpha rather than replacing it: color alpha 128 with alpha 128
         // gives 128 × 128 / 255 ≈ 64.25, rounded to 64, and alpha 255 restores 128.
         int scaledAlpha = MathKt.roundToInt(Color.alpha(this.color) / 255.0F * (alpha / 255.0F) * 255.0F);
         this.paint.setAlpha(scaledAlpha);
         this.invalidateSelf();
      }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
         this.paint.setColorFilter(colorFilter);
         this.invalidateSelf();
      }

   public ShadowDrawable(Context context, int color, float offsetX, float offsetY, float elevation, float spread, PaddingSpec padding, ShapeSpec shapeProvider) {
         this.context = context;
         this.color = color;
         this.offsetX = offsetX;
         this.offsetY = offsetY;
         this.elevation = elevation;
         this.spread = spread;
         this.padding = padding;
         this.shapeProvider = shapeProvider;
         Paint shadowPaint = new Paint();
         shadowPaint.setColor(color);
         // The blur uses half the elevation; when the sigma is 0 no mask filter is set, so small
         // elevations draw hard edges.
         float blurRadius = PixelUtil.toPixelFromDIP(elevation * 0.5F);
         // Converts the blur radius into a blur sigma
         float blurSigma = blurRadius > 0.5F ? (blurRadius - 0.5F) / 0.57735F : 0.0F;
         if (blurSigma > 0.0F) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(blurSigma, BlurMaskFilter.Blur.NORMAL));
         }

         this.paint = shadowPaint;
      }
}
